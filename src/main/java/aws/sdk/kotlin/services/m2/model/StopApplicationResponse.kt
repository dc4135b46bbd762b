/*
 * Models a result with no properties: invoke applies the caller's DSL block to a new Builder and
 * build passes it to the private constructor. Equality and hashing rest on the class only.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class StopApplicationResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * The block may set nothing, since the Builder has no properties to set.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.StopApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("StopApplicationResponse(")
            append(")")
        }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Exact runtime class must match; subclasses and null return false.
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder @PublishedApi
    internal constructor() {
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.StopApplicationResponse) : this()

        // Internal yet @PublishedApi, so the public inline invoke above can call it.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.StopApplicationResponse = aws.sdk.kotlin.services.m2.model.StopApplicationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
