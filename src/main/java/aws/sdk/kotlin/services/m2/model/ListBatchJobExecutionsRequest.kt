/*
 * Describes a query for the batch job executions of one application, with optional filters on
 * execution ids, job name, status and start time, plus paging values. Only applicationId is
 * required: build throws IllegalArgumentException when it is null, and every other field passes
 * through as set, null included.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ListBatchJobExecutionsRequest private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val executionIds: List<String>? = builder.executionIds
    public val jobName: String? = builder.jobName
    public val status: BatchJobExecutionStatus? = builder.status
    /**
     * The two start-time bounds are independent here, and neither is checked against the other, so
     * any pair is passed on as given.
     */
    public val startedAfter: Instant? = builder.startedAfter
    public val startedBefore: Instant? = builder.startedBefore
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBatchJobExecutionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Starts as null and must be set inside the invoke block, or build fails.
         */
        public var applicationId: String? = null
        public var executionIds: List<String>? = null
        public var jobName: String? = null
        public var status: BatchJobExecutionStatus? = null
        public var startedAfter: Instant? = null
        public var startedBefore: Instant? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi internal fun build(): ListBatchJobExecutionsRequest = ListBatchJobExecutionsRequest(this)
    }
}
