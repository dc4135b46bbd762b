/*
 * Turns the HTTP response of a start-batch-job call into a StartBatchJobResponse. Error statuses
 * go to throwStartBatchJobError, which never returns. A successful body is read whole and parsed
 * into the builder.
 */
package aws.sdk.kotlin.services.m2.transform

import aws.sdk.kotlin.services.m2.model.StartBatchJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartBatchJobOperationDeserializer : HttpDeserialize<StartBatchJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StartBatchJobResponse {
        if (!call.response.status.isSuccess()) throwStartBatchJobError(context, call)

        val builder = StartBatchJobResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body, the response is built with executionId left unset.
        if (payload != null) {
            deserializeStartBatchJobOperationBody(builder, payload)
        }
        return builder.build()
    }
}
