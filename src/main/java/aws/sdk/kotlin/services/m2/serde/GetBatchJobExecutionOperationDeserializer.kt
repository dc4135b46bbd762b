/*
 * Turns the HTTP reply to a get-batch-job-execution call into a response object. The deserializer
 * class sends a failing status to throwGetBatchJobExecutionError, which maps the error code to a
 * typed M2Exception and throws it. Otherwise deserializeGetBatchJobExecutionOperationBody fills a
 * builder from the JSON body, and the builder is then corrected and built. The body reader walks
 * the object's keys, converting timestamps, enum strings and two nested objects as it goes.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.BatchJobExecutionStatus
import aws.sdk.kotlin.services.m2.model.BatchJobType
import aws.sdk.kotlin.services.m2.model.GetBatchJobExecutionResponse
import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetBatchJobExecutionOperationDeserializer : HttpDeserializer.NonStreaming<GetBatchJobExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBatchJobExecutionResponse {
        val response = call.response
        // The error helper returns Nothing, so when the status is not a success, control never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwGetBatchJobExecutionError(context, call, payload)

        val builder = GetBatchJobExecutionResponse.Builder()
        // A missing payload leaves every field unset, and correctErrors still runs before build.
        if (payload != null) {
            deserializeGetBatchJobExecutionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The payload arrives as bytes, so it is attached back onto the response and a copied call; this
 * lets each error deserializer read the body again.
 */
internal fun throwGetBatchJobExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = M2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Five codes map to their own deserializers. Any other code becomes a plain M2Exception with
    // the parsed message.
    val e: M2Exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> M2Exception(errorDetails.message)
    }
    // Metadata is set once after the branch, so every exception, the fallback included, carries
    // the response and the parsed details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * The descriptors are local, so they are rebuilt each time a body is read.
 */
internal fun deserializeGetBatchJobExecutionOperationBody(builder: GetBatchJobExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationId"))
    val BATCHJOBIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("batchJobIdentifier"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionId"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val JOBNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobName"))
    val JOBSTEPRESTARTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobStepRestartMarker"))
    val JOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobType"))
    val JOBUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobUser"))
    val RETURNCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("returnCode"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    // Each registered field receives the index that findNextFieldIndex returns when its JSON key
    // is found.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(BATCHJOBIDENTIFIER_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(EXECUTIONID_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(JOBNAME_DESCRIPTOR)
        field(JOBSTEPRESTARTMARKER_DESCRIPTOR)
        field(JOBTYPE_DESCRIPTOR)
        field(JOBUSER_DESCRIPTOR)
        field(RETURNCODE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null at the close of the object.
            // Unregistered keys are skipped, and keys absent from the JSON leave their builder
            // fields unset.
            when(findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                // Nested objects are read by helpers given the same deserializer, so they consume
                // the value at the current position and the loop continues with the next key.
                BATCHJOBIDENTIFIER_DESCRIPTOR.index -> builder.batchJobIdentifier = deserializeBatchJobIdentifierDocument(deserializer)
                // Both start and end times are epoch seconds, so 90 reads as 90 seconds after the
                // epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                JOBNAME_DESCRIPTOR.index -> builder.jobName = deserializeString()
                JOBSTEPRESTARTMARKER_DESCRIPTOR.index -> builder.jobStepRestartMarker = deserializeJobStepRestartMarkerDocument(deserializer)
                // jobType and status arrive as strings and are turned into their enum types by
                // fromValue.
                JOBTYPE_DESCRIPTOR.index -> builder.jobType = BatchJobType.fromValue(deserializeString())
                JOBUSER_DESCRIPTOR.index -> builder.jobUser = deserializeString()
                RETURNCODE_DESCRIPTOR.index -> builder.returnCode = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = BatchJobExecutionStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
