package aws.sdk.kotlin.services.m2.model

/**
 * An application definition, given inline as content or as an S3 location.
 */
public sealed class Definition {
    public data class Content(val value: kotlin.String) : Definition()
    public data class S3Location(val value: kotlin.String) : Definition()
    public object SdkUnknown : Definition()
}

/**
 * Unwraps the value held by a [Definition] variant; the cast fails for any other variant.
 */
public val Definition.content: kotlin.String get() = (this as Definition.Content).value
/**
 * Throws ClassCastException when the definition holds inline Content instead.
 */
public val Definition.s3Location: kotlin.String get() = (this as Definition.S3Location).value
