/*
 * Maps a failed StartApplication response to a thrown exception. The restJson1 error code picks a
 * modeled exception deserializer, and any other code yields a plain M2Exception with the service
 * message. In every path the error metadata comes from a response that still holds the raw
 * payload.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwStartApplicationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // preserve the raw payload (if any) in the response attached to the exception
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // attempt to extract common details such as service code for dispatch
    val errorDetails = try {
        // Parsing reads the original headers and the raw payload, not the wrapped response.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = M2Exception("Failed to parse response as 'restJson1' error", ex)
        // No error details exist here, so null is passed, and ex is kept as the cause.
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> M2Exception(errorDetails.message)
    }

    // Metadata is set after dispatch so that modeled and fallback exceptions carry the same
    // details.
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)
    throw exception
}
