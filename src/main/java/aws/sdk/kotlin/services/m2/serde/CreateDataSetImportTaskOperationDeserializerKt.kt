/*
 * Holds the two helpers that the import-task deserializer calls. One reads taskId from a success
 * body, and the other turns a failed response into a typed M2Exception and throws it. The error
 * path first parses the error code and message from the headers and payload, then picks a
 * deserializer by that code, and attaches error metadata before throwing, so it never returns
 * normally.
 */
@file:JvmName("CreateDataSetImportTaskOperationDeserializerKt")

package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.CreateDataSetImportTaskResponse
import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateDataSetImportTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // all AWS *Error responses should be JSON format since this is restJson1
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so the code-specific deserializers and the
    // metadata step receive a response that includes the already-read payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = M2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each listed code maps to its own exception deserializer: for example, code
    // ThrottlingException yields the ThrottlingExceptionDeserializer result. Any unlisted code
    // yields a plain M2Exception carrying the parsed message.
    val e: M2Exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> M2Exception(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, using the wrapped response and the parsed
    // details.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateDataSetImportTaskOperationBody(builder: CreateDataSetImportTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKID_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads fields until findNextFieldIndex returns null at the end of the object.
        // Unknown keys are skipped, so extra response fields don't break parsing, and a body
        // without taskId leaves builder.taskId unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
