/*
 * Maps a StopApplication response. A non-success status is handed to throwM2Error with the
 * context, call and raw payload. A success returns an empty response whose body is never read.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.StopApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopApplicationOperationDeserializer : HttpDeserializer.NonStreaming<StopApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopApplicationResponse {
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        return StopApplicationResponse.Builder().correctErrors().build()
    }
}
