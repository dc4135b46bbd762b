/*
 * Turns the HTTP response of the create-import-task call into a CreateDataSetImportTaskResponse,
 * or throws on failure.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.CreateDataSetImportTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateDataSetImportTaskOperationDeserializer : HttpDeserializer.NonStreaming<CreateDataSetImportTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateDataSetImportTaskResponse {
        val response = call.response
        // The error helper returns Nothing, so the lines below run only for a success status.
        if (!response.status.isSuccess()) throwCreateDataSetImportTaskError(context, call, payload)

        val builder = CreateDataSetImportTaskResponse.Builder()
        // A null payload leaves the builder untouched, but correctErrors and build still run.
        if (payload != null) deserializeCreateDataSetImportTaskOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
}
