/*
 * Defines a value without fields; the companion invoke applies a DSL block to a new Builder, build
 * wraps it in an instance, and equals, hashCode and toString ignore everything but the class.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class DeleteEnvironmentResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.DeleteEnvironmentResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("DeleteEnvironmentResponse(")
            append(")")
        }

    override fun hashCode(): Int {
        // Same hash for every instance, matching the rule that all instances are equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Null and other classes, including subclasses, are rejected here.
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi
    internal constructor() {
        // The copy constructor has nothing to copy and just delegates to the empty one.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.DeleteEnvironmentResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.DeleteEnvironmentResponse = aws.sdk.kotlin.services.m2.model.DeleteEnvironmentResponse(this)

        // Returns the builder as is.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
