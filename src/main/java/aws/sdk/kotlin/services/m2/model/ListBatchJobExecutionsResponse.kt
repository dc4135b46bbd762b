/*
 * Carries one page of batch job execution summaries and the token, if any, for the following page.
 * batchJobExecutions must be non-null when build runs, or requireNotNull throws
 * IllegalArgumentException.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListBatchJobExecutionsResponse private constructor(builder: Builder) {
    public val batchJobExecutions: List<BatchJobExecutionSummary> = requireNotNull(builder.batchJobExecutions) { "A non-null value must be provided for batchJobExecutions" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBatchJobExecutionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var batchJobExecutions: List<BatchJobExecutionSummary>? = null
        public var nextToken: String? = null

        @PublishedApi internal fun build(): ListBatchJobExecutionsResponse = ListBatchJobExecutionsResponse(this)

        /**
         * Replaces a null list with an empty one, so a following build() succeeds and callers see
         * zero executions instead of an error.
         */
        internal fun correctErrors(): Builder {
            if (batchJobExecutions == null) batchJobExecutions = listOf()
            return this
        }
    }
}
