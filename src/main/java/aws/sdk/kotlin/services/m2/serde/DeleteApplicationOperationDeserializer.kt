/*
 * Turns the HTTP reply to an application delete into an empty response object.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DeleteApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteApplicationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteApplicationResponse {
        // Any non-success status goes to throwM2Error, which never returns, so the line below runs
        // only on success.
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        // On success the payload is never read; the response comes from a fresh builder after
        // correctErrors.
        return DeleteApplicationResponse.Builder().correctErrors().build()
    }
}
