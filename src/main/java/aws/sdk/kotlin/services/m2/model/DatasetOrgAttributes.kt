package aws.sdk.kotlin.services.m2.model

/**
 * Unwraps the value held by a [DatasetOrgAttributes] variant; the cast fails for any other variant.
 */
public val DatasetOrgAttributes.gdg: aws.sdk.kotlin.services.m2.model.GdgAttributes get() = (this as DatasetOrgAttributes.Gdg).value
/**
 * Throws ClassCastException for the Gdg variant, so branch on the variant type first.
 */
public val DatasetOrgAttributes.vsam: aws.sdk.kotlin.services.m2.model.VsamAttributes get() = (this as DatasetOrgAttributes.Vsam).value
