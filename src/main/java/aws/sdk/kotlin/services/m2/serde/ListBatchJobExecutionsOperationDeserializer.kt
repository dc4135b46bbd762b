/*
 * Turns an HTTP response for listing batch job executions into a response object. A non-success
 * status is handed to throwListBatchJobExecutionsError, which never returns; otherwise a new
 * builder is filled from the JSON body and built.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListBatchJobExecutionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListBatchJobExecutionsOperationDeserializer : HttpDeserializer.NonStreaming<ListBatchJobExecutionsResponse>{
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBatchJobExecutionsResponse {
      val response = call.response
      // The error branch has type Nothing, so on this path builder is always a fresh response
      // builder.
      val builder = if (!response.status.isSuccess()) {
        throwListBatchJobExecutionsError(context, call, payload)
      } else {
        ListBatchJobExecutionsResponse.Builder()
      }

      // With a null payload, body parsing is skipped and the builder keeps its defaults.
      if (payload != null) {
        deserializeListBatchJobExecutionsOperationBody(builder, payload)
      }
      builder.correctErrors()
      return builder.build()
    }
}
