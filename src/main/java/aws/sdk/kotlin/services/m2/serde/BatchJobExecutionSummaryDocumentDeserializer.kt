/*
 * Reads one batch job execution summary object into a BatchJobExecutionSummary builder, one field
 * at a time as keys appear. String members are stored as they are. jobType and status go through
 * their enum's fromValue, and endTime and startTime are read in epoch-seconds format.
 * batchJobIdentifier is handed to the union reader, which consumes the nested object from the same
 * deserializer. Keys outside the ten registered ones are skipped, and the loop ends when no key
 * remains.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.BatchJobExecutionStatus
import aws.sdk.kotlin.services.m2.model.BatchJobExecutionSummary
import aws.sdk.kotlin.services.m2.model.BatchJobType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeBatchJobExecutionSummaryDocument(deserializer: Deserializer): BatchJobExecutionSummary {
    val builder = BatchJobExecutionSummary.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val BATCHJOBIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batchJobIdentifier"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobType"))
    val RETURNCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("returnCode"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // Every descriptor compared in the loop below must be registered here, because this object
    // descriptor is what findNextFieldIndex matches incoming keys against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(BATCHJOBIDENTIFIER_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(EXECUTIONID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(RETURNCODE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                // Passing the outer deserializer lets the union reader read the nested object in
                // place. If the nested object is empty, that reader throws, which aborts this
                // whole summary.
                BATCHJOBIDENTIFIER_DESCRIPTOR.index -> builder.batchJobIdentifier = deserializeBatchJobIdentifierDocument(deserializer)
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                // The value is read as a JSON string first and only then converted, so this member
                // must arrive as a string.
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = BatchJobType.fromValue(deserializeString())
                RETURNCODE_DESCRIPTOR.index -> builder.returnCode = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = BatchJobExecutionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A response that lacks, for example, applicationId reaches correctErrors with that property
    // still unset; nothing in the loop supplies a value for keys that never appear.
    return builder.correctErrors().build()
}
