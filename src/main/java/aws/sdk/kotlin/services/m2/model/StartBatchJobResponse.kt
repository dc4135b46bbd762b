/*
 * Returns the id of the batch job execution that was just started. executionId must be set when
 * build runs.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartBatchJobResponse private constructor(builder: Builder) {
    public val executionId: String = requireNotNull(builder.executionId) { "A non-null value must be provided for executionId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartBatchJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var executionId: String? = null

        @PublishedApi internal fun build(): StartBatchJobResponse = StartBatchJobResponse(this)

        /**
         * Turns a missing executionId into "" so that build does not throw. Callers then get an
         * empty id in place of an exception.
         */
        internal fun correctErrors(): Builder {
            if (executionId == null) executionId = ""
            return this
        }
    }
}
