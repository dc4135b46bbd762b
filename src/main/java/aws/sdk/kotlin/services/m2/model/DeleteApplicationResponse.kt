/*
 * Describes a value with no fields; callers build it via the companion invoke, and since nothing
 * varies, every instance compares equal to every other and shares one hash code.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class DeleteApplicationResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.DeleteApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("DeleteApplicationResponse(")
            // The text form is only the class name with empty parentheses, e.g.
            // DeleteApplicationResponse().
            append(")")
        }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Only another instance of this class gets here, so the answer is true.
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi
    internal constructor() {
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.DeleteApplicationResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.DeleteApplicationResponse = aws.sdk.kotlin.services.m2.model.DeleteApplicationResponse(this)

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
