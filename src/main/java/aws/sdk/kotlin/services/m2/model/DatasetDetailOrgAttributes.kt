package aws.sdk.kotlin.services.m2.model

/**
 * The organization of a stored data set.
 */
public sealed class DatasetDetailOrgAttributes {
    public data class Gdg(val value: GdgDetailAttributes) : DatasetDetailOrgAttributes()
    public data class Vsam(val value: VsamDetailAttributes) : DatasetDetailOrgAttributes()
    public object SdkUnknown : DatasetDetailOrgAttributes()
}

/**
 * Unwraps the value held by a [DatasetDetailOrgAttributes] variant; the cast fails for any other variant.
 */
public val DatasetDetailOrgAttributes.gdg: aws.sdk.kotlin.services.m2.model.GdgDetailAttributes get() = (this as DatasetDetailOrgAttributes.Gdg).value
/**
 * Throws ClassCastException when the attributes are the Gdg variant; test with "is" before
 * reading.
 */
public val DatasetDetailOrgAttributes.vsam: aws.sdk.kotlin.services.m2.model.VsamDetailAttributes get() = (this as DatasetDetailOrgAttributes.Vsam).value
