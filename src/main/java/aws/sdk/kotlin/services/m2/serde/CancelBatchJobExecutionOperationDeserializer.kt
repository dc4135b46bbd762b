/*
 * Turns an HTTP reply to the cancel-batch-job-execution call into a response object: a non-success
 * status goes to throwCancelBatchJobExecutionError, which never returns.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelBatchJobExecutionOperationDeserializer : HttpDeserializer.NonStreaming<CancelBatchJobExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelBatchJobExecutionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCancelBatchJobExecutionError(context, call, payload)
        }

        // The builder sets no fields, so on success the payload is never read and the response is
        // always empty.
        return CancelBatchJobExecutionResponse.Builder().apply {
        }.build()
    }
}
