/*
 * Describes an empty result type whose instances are made by the companion invoke and compare
 * equal to one another, since equals checks only the runtime class and hashCode derives from it.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class TagResourceResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.TagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("TagResourceResponse(")
            // For an instance this yields TagResourceResponse().
            append(")")
        }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Uses exact class equality.
        if (other == null || this::class != other::class) return false

        // Any object reaching here has the same class, so true.
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi
    internal constructor() {
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.TagResourceResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.TagResourceResponse = aws.sdk.kotlin.services.m2.model.TagResourceResponse(this)

        // Has no rules to apply and returns this builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
