/*
 * Builds an AccessDeniedException from an HTTP error response, filling the builder from the JSON
 * body only when a body is present.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // With a null payload nothing is read and message is never assigned before build.
        payload?.let { deserializeAccessDeniedExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
