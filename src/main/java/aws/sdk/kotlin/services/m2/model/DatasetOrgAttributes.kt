package aws.sdk.kotlin.services.m2.model

/**
 * The organization of a data set to create.
 */
public sealed class DatasetOrgAttributes {
    public data class Gdg(val value: GdgAttributes) : DatasetOrgAttributes()
    public data class Vsam(val value: VsamAttributes) : DatasetOrgAttributes()
    public object SdkUnknown : DatasetOrgAttributes()
}

/**
 * Unwraps the value held by a [DatasetOrgAttributes] variant; the cast fails for any other variant.
 */
public val DatasetOrgAttributes.gdg: aws.sdk.kotlin.services.m2.model.GdgAttributes get() = (this as DatasetOrgAttributes.Gdg).value
/**
 * Throws ClassCastException for the Gdg variant, so branch on the variant type first.
 */
public val DatasetOrgAttributes.vsam: aws.sdk.kotlin.services.m2.model.VsamAttributes get() = (this as DatasetOrgAttributes.Vsam).value
