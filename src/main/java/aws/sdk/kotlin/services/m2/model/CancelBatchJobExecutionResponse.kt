/*
 * Models a field-less result, built by the companion invoke applying a DSL block to a new Builder
 * and calling build; equality, hashing and text depend on the class alone.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class CancelBatchJobExecutionResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String =
        buildString {
            append("CancelBatchJobExecutionResponse(")
            append(")")
        }

    override fun hashCode(): Int {
        // Each instance hashes to its class hash, which keeps hashCode consistent with equals.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // With no fields to compare, any two instances of this exact class are equal.
        return true
    }

    @SdkDsl
    public class Builder @PublishedApi
    internal constructor() {
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionResponse) : this()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionResponse = aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionResponse(this)

        // Returns this builder untouched, since there is nothing to correct.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
