package aws.sdk.kotlin.services.m2.model

public sealed class ExternalLocation {
    public data class S3Location(val value: String) : ExternalLocation()
    public object SdkUnknown : ExternalLocation()
}

/**
 * Unwraps the value held by an [ExternalLocation] variant; the cast fails for any other variant.
 */
public val ExternalLocation.s3Location: kotlin.String get() = (this as ExternalLocation.S3Location).value
