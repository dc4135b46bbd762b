/*
 * Asks to start a batch job of one application. The job is chosen through batchJobIdentifier, and
 * optional jobParams are passed as string pairs. applicationId and batchJobIdentifier are required
 * and checked in that order, so when both are missing the message names applicationId.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartBatchJobRequest private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val batchJobIdentifier: BatchJobIdentifier = requireNotNull(builder.batchJobIdentifier) { "A non-null value must be provided for batchJobIdentifier" }
    public val jobParams: Map<String, String>? = builder.jobParams

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartBatchJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var applicationId: String? = null
        public var batchJobIdentifier: BatchJobIdentifier? = null
        public var jobParams: Map<String, String>? = null

        @PublishedApi internal fun build(): StartBatchJobRequest = StartBatchJobRequest(this)
    }
}
