/*
 * Handles the response of the delete-application-from-environment call, whose success response has
 * no members. After the status check the payload is ignored, and an empty response is corrected
 * and built.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteApplicationFromEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<DeleteApplicationFromEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteApplicationFromEnvironmentResponse {
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        return DeleteApplicationFromEnvironmentResponse.Builder().correctErrors().build()
    }
}
