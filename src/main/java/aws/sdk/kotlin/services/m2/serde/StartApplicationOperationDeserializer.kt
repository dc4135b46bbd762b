/*
 * Builds the StartApplication result. A non-success status goes to throwStartApplicationError,
 * whose Nothing return type means the builder is reached only on success.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.StartApplicationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartApplicationOperationDeserializer : HttpDeserializer.NonStreaming<StartApplicationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartApplicationResponse {
        if (!call.response.status.isSuccess()) throwStartApplicationError(context, call, payload)
        // On success the payload is not read, and the response is built from an empty builder
        // after correctErrors.
        val builder = StartApplicationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
