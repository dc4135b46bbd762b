/*
 * Builds the StartBatchJob result. Non-success statuses are thrown through
 * throwStartBatchJobError, and on success the JSON body, if any, supplies executionId before
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.StartBatchJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartBatchJobOperationDeserializer : HttpDeserializer.NonStreaming<StartBatchJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartBatchJobResponse {
        if (!call.response.status.isSuccess()) throwStartBatchJobError(context, call, payload)
        val builder = StartBatchJobResponse.Builder()
        // A null payload leaves executionId unset instead of failing.
        payload?.also {
            deserializeStartBatchJobOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
