/*
 * Turns an HTTP call into a GetDataSetDetailsResponse, parsing the body with
 * deserializeGetDataSetDetailsOperationBody when one is present.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.GetDataSetDetailsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDataSetDetailsOperationDeserializer : HttpDeserializer.NonStreaming<GetDataSetDetailsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataSetDetailsResponse {
        val response = call.response
        // A non-success status goes to throwGetDataSetDetailsError before any response builder is
        // created.
        if (!response.status.isSuccess()) throwGetDataSetDetailsError(context, call, payload)
        val builder = GetDataSetDetailsResponse.Builder()
        if (payload != null) {
            deserializeGetDataSetDetailsOperationBody(builder, payload)
        }
        // This runs even when the payload is null and no body fields were set, so build always
        // receives a corrected builder.
        builder.correctErrors()
        return builder.build()
    }
}
