/*
 * Represents a stateless value: the companion invoke runs the caller's block on a fresh Builder,
 * and build hands that builder to the private constructor.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class DeleteApplicationFromEnvironmentResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("DeleteApplicationFromEnvironmentResponse(")
            append(")")
        }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class; null or any other type yields false.
        if (other == null || this::class != other::class) return false

        // Past the class check nothing can differ, so the result is true.
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi
    internal constructor() {
        // Takes an existing instance but copies nothing, as the class holds no state.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentResponse = aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
