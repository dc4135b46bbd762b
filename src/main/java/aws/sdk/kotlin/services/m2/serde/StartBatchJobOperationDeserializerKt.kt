/*
 * Holds both failure and success parsing for StartBatchJob. throwStartBatchJobError reads the
 * restJson1 error code, hands it to the modeled exception deserializer for that code or falls back
 * to M2Exception, and attaches error metadata from a response that keeps the raw payload.
 * deserializeStartBatchJobOperationBody reads the success body and keeps only executionId.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.sdk.kotlin.services.m2.model.StartBatchJobResponse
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

internal fun throwStartBatchJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // preserve the raw payload (if any) in the response attached to the exception
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // attempt to extract common details such as service code for dispatch
    val errorDetails = try {
        // The original headers and the raw payload are parsed together to find the error code and
        // message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = M2Exception("Failed to parse response as 'restJson1' error", ex)
        // No error details exist here, so null is passed, and the parse exception is kept as the
        // cause.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes match as exact strings. For example, "ValidationException" runs
    // ValidationExceptionDeserializer on the wrapped call, while any other code, including an
    // unknown one, gives M2Exception with the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> M2Exception(errorDetails.message)
    }

    // Applied to both modeled and fallback exceptions so every thrown error carries the same
    // response details.
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)
    throw exception
}

internal fun deserializeStartBatchJobOperationBody(builder: StartBatchJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Other keys are skipped, and null ends the loop when the object closes.
            when (findNextFieldIndex()) {
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
