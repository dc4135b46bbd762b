package aws.sdk.kotlin.services.m2.model

/**
 * Unwraps the value held by a [Definition] variant; the cast fails for any other variant.
 */
public val Definition.content: kotlin.String get() = (this as Definition.Content).value
/**
 * Throws ClassCastException when the definition holds inline Content instead.
 */
public val Definition.s3Location: kotlin.String get() = (this as Definition.S3Location).value
