package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListBatchJobDefinitionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

internal class ListBatchJobDefinitionsOperationDeserializer : HttpDeserializer.NonStreaming<ListBatchJobDefinitionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBatchJobDefinitionsResponse {
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = ListBatchJobDefinitionsResponse.Builder()
        payload?.let { deserializeListBatchJobDefinitionsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeListBatchJobDefinitionsOperationBody(builder: ListBatchJobDefinitionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.readJsonMembers("batchJobDefinitions", "nextToken") {
        when (it) {
            "batchJobDefinitions" -> builder.batchJobDefinitions = readJsonList("batchJobDefinitions") { deserializeBatchJobDefinitionDocument(deserializer) }
            "nextToken" -> builder.nextToken = deserializeString()
        }
    }
}
