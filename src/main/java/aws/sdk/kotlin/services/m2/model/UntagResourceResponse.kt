/*
 * Holds no data: the companion invoke configures a new Builder with a DSL block and builds an
 * instance, and all instances share one string, one hash and mutual equality.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class UntagResourceResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Builder().apply(block) returns the builder itself, so build can be called on it
         * directly.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.UntagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("UntagResourceResponse(")
            append(")")
        }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Rejects null and other classes, including subclasses.
        if (other == null || this::class != other::class) return false

        // No fields follow the class check, so the two are equal.
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi
    internal constructor() {
        // Copying from an existing instance yields the same empty builder as the no-argument
        // constructor.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.UntagResourceResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.UntagResourceResponse = aws.sdk.kotlin.services.m2.model.UntagResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
