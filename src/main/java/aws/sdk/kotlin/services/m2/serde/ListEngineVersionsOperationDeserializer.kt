package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListEngineVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

class ListEngineVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListEngineVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEngineVersionsResponse {
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = ListEngineVersionsResponse.Builder()
        payload?.let { deserializeListEngineVersionsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeListEngineVersionsOperationBody(builder: ListEngineVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.readJsonMembers("engineVersions", "nextToken") {
        when (it) {
            "engineVersions" -> builder.engineVersions = readJsonList("engineVersions") { deserializeEngineVersionsSummaryDocument(deserializer) }
            "nextToken" -> builder.nextToken = deserializeString()
        }
    }
}
