package aws.sdk.kotlin.services.m2.model

/**
 * Unwraps the value held by an [ExternalLocation] variant; the cast fails for any other variant.
 */
public val ExternalLocation.s3Location: kotlin.String get() = (this as ExternalLocation.S3Location).value
