package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.BatchJobExecutionStatus
import aws.sdk.kotlin.services.m2.model.BatchJobExecutionSummary
import aws.sdk.kotlin.services.m2.model.BatchJobType
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeBatchJobExecutionSummaryDocument(deserializer: Deserializer): BatchJobExecutionSummary {
    val builder = BatchJobExecutionSummary.Builder()
    deserializer.readJsonMembers(
        "applicationId", "executionId", "jobId", "jobName", "jobType", "status", "startTime", "endTime",
        "batchJobIdentifier", "returnCode",
    ) {
        when (it) {
            "applicationId" -> builder.applicationId = deserializeString()
            "executionId" -> builder.executionId = deserializeString()
            "jobId" -> builder.jobId = deserializeString()
            "jobName" -> builder.jobName = deserializeString()
            "jobType" -> builder.jobType = BatchJobType.fromValue(deserializeString())
            "status" -> builder.status = BatchJobExecutionStatus.fromValue(deserializeString())
            "startTime" -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            "endTime" -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            "batchJobIdentifier" -> builder.batchJobIdentifier = deserializeBatchJobIdentifierDocument(deserializer)
            "returnCode" -> builder.returnCode = deserializeString()
        }
    }
    return builder.correctErrors().build()
}
