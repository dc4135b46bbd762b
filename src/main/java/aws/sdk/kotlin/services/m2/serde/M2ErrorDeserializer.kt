/*
 * Maps a failed M2 call to a thrown exception. The response headers and JSON error body give an
 * error code and message. A matching code picks a per-type deserializer that returns the
 * exception; an unmatched code falls back to a plain M2Exception. Either way setAseErrorMetadata
 * applies the response to the exception before the throw, and a body that cannot be parsed at all
 * instead throws an M2Exception wrapping the parse failure.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Throws the modeled exception that a restJson1 error answer names, else a plain M2Exception. */
internal fun throwM2Error(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewraps the response with the payload bytes so that the per-type deserializers and
    // setAseErrorMetadata can read the body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = M2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }
    // Codes are matched as exact strings, and an unmatched code yields an M2Exception carrying
    // only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> M2Exception(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedCall.response, errorDetails)
    throw exception
}
