/*
 * Builds a request value that carries no fields: the companion invoke runs a DSL block on a new
 * Builder and calls build, and any two resulting objects are equal.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class GetSignedBluinsightsUrlRequest private constructor(builder: Builder) {

    public companion object {
        /**
         * An empty block still works and yields an instance equal to any other.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.GetSignedBluinsightsUrlRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("GetSignedBluinsightsUrlRequest(")
            append(")")
        }

    override fun hashCode(): Int {
        // A class-based hash puts all equal instances in the same hash bucket.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Exact class match is required.
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi
    internal constructor() {
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.GetSignedBluinsightsUrlRequest) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.GetSignedBluinsightsUrlRequest = aws.sdk.kotlin.services.m2.model.GetSignedBluinsightsUrlRequest(this)

        // Leaves the builder unchanged and returns it for chaining.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
