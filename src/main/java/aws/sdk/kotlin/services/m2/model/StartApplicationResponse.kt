/*
 * Represents a field-less result built by the companion invoke from a fresh Builder and the
 * caller's block; apart from identity, instances are indistinguishable.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class StartApplicationResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.StartApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("StartApplicationResponse(")
            // Closes the empty field list, giving StartApplicationResponse().
            append(")")
        }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Rejects null and any differing runtime class.
        if (other == null || this::class != other::class) return false

        // Having passed the class check with no fields left to compare, the two are equal.
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi
    internal constructor() {
        // Accepts an instance to copy from, but with no fields the result is an empty builder.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.StartApplicationResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.StartApplicationResponse = aws.sdk.kotlin.services.m2.model.StartApplicationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
