/*
 * Holds the job steps returned for a batch job execution. The list is optional and may still be
 * null after build.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListBatchJobRestartPointsResponse private constructor(builder: Builder) {
    public val batchJobSteps: List<JobStep>? = builder.batchJobSteps

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBatchJobRestartPointsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var batchJobSteps: List<JobStep>? = null

        @PublishedApi internal fun build(): ListBatchJobRestartPointsResponse = ListBatchJobRestartPointsResponse(this)

        /**
         * Has nothing to fill in because batchJobSteps is nullable, so it returns the Builder
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
