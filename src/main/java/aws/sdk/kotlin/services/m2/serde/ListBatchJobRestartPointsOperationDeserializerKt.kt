package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ListBatchJobRestartPointsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.*

internal fun throwListBatchJobRestartPointsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing = throwM2Error(context, call, payload)

internal fun deserializeListBatchJobRestartPointsOperationBody(builder: ListBatchJobRestartPointsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.readJsonMembers("batchJobSteps") {
        if (it == "batchJobSteps") builder.batchJobSteps = readJsonList("batchJobSteps") { deserializeJobStepDocument(deserializer) }
    }
}
