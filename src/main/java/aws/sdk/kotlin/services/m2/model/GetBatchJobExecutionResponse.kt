/*
 * Describes one batch job run. Four fields are required: the application id, execution id, status
 * and start time. The rest are optional, such as the end time, return code and restart marker. The
 * companion invoke requires all four to be set. The internal correctErrors instead fills any that
 * are missing, so build() then succeeds.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetBatchJobExecutionResponse private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val executionId: String = requireNotNull(builder.executionId) { "A non-null value must be provided for executionId" }
    public val jobId: String? = builder.jobId
    public val jobName: String? = builder.jobName
    public val jobType: BatchJobType? = builder.jobType
    public val status: BatchJobExecutionStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * startTime is required but endTime is optional, so a run with no end time still builds, and
     * endTime stays null.
     */
    public val startTime: Instant = requireNotNull(builder.startTime) { "A non-null value must be provided for startTime" }
    public val endTime: Instant? = builder.endTime
    public val batchJobIdentifier: BatchJobIdentifier? = builder.batchJobIdentifier
    public val returnCode: String? = builder.returnCode
    public val jobUser: String? = builder.jobUser
    public val statusReason: String? = builder.statusReason
    /**
     * This is set only when a restart marker is present. It stays null otherwise, and
     * correctErrors does not fill it.
     */
    public val jobStepRestartMarker: JobStepRestartMarker? = builder.jobStepRestartMarker

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetBatchJobExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var applicationId: String? = null
        public var executionId: String? = null
        public var jobId: String? = null
        public var jobName: String? = null
        public var jobType: BatchJobType? = null
        public var status: BatchJobExecutionStatus? = null
        public var startTime: Instant? = null
        public var endTime: Instant? = null
        public var batchJobIdentifier: BatchJobIdentifier? = null
        public var returnCode: String? = null
        public var jobUser: String? = null
        public var statusReason: String? = null
        public var jobStepRestartMarker: JobStepRestartMarker? = null

        @PublishedApi internal fun build(): GetBatchJobExecutionResponse = GetBatchJobExecutionResponse(this)

        /**
         * Fills the four required fields when null: the ids get empty strings, status gets
         * SdkUnknown("no value provided") and startTime gets epoch second 0. Optional fields are
         * left null, and the builder is returned.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (executionId == null) executionId = ""
            if (status == null) status = BatchJobExecutionStatus.SdkUnknown("no value provided")
            // Epoch second 0 stands in for a missing start time, so it can look like a real but
            // very early start.
            if (startTime == null) startTime = Instant.fromEpochSeconds(0)
            return this
        }
    }
}
