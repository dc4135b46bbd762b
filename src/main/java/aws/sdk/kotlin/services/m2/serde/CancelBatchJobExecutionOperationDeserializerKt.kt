/*
 * Maps a failed cancel-batch-job-execution reply to a thrown exception. The restJson1 error code
 * is read from the headers and body. It is matched against six known error names to pick a
 * specific deserializer, with a plain M2Exception for any other code. The return type Nothing
 * means every path ends in a throw.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwCancelBatchJobExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body, already read into memory, is rewrapped so the specific exception deserializer can
    // read the same bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error details cannot be parsed, a generic M2Exception wrapping the parse failure is
    // thrown instead, carrying response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val cause = M2Exception("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(cause, wrappedResponse, null)
        throw cause
    }

    // Matching is by exact string equality; for example, code "ConflictException" goes to
    // ConflictExceptionDeserializer, which reads message, resourceId and resourceType from the
    // same payload.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> M2Exception(errorDetails.message)
    }

    // The response metadata and error details are attached to whichever exception was chosen,
    // including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
