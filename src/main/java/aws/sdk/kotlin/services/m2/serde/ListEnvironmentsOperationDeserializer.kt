package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListEnvironmentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

class ListEnvironmentsOperationDeserializer : HttpDeserializer.NonStreaming<ListEnvironmentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEnvironmentsResponse {
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = ListEnvironmentsResponse.Builder()
        payload?.let { deserializeListEnvironmentsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeListEnvironmentsOperationBody(builder: ListEnvironmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.readJsonMembers("environments", "nextToken") {
        when (it) {
            "environments" -> builder.environments = readJsonList("environments") { deserializeEnvironmentSummaryDocument(deserializer) }
            "nextToken" -> builder.nextToken = deserializeString()
        }
    }
}
