package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GetBatchJobExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetBatchJobExecutionOperationDeserializer : HttpDeserializer.NonStreaming<GetBatchJobExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetBatchJobExecutionResponse {
        val response = call.response
        // The error helper never returns, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwGetBatchJobExecutionError(context, call, payload)

        val builder = GetBatchJobExecutionResponse.Builder()
        // A null payload leaves every response field unset.
        if (payload != null) {
            deserializeGetBatchJobExecutionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
