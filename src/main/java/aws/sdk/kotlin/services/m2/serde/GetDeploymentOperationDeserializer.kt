package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DeploymentLifecycle
import aws.sdk.kotlin.services.m2.model.GetDeploymentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetDeploymentOperationDeserializer : HttpDeserializer.NonStreaming<GetDeploymentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeploymentResponse {
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = GetDeploymentResponse.Builder()
        payload?.let { deserializeGetDeploymentOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeGetDeploymentOperationBody(builder: GetDeploymentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.readJsonMembers(
        "applicationId", "applicationVersion", "creationTime", "deploymentId", "environmentId", "status",
        "statusReason",
    ) {
        when (it) {
            "applicationId" -> builder.applicationId = deserializeString()
            "applicationVersion" -> builder.applicationVersion = deserializeInt()
            "creationTime" -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            "deploymentId" -> builder.deploymentId = deserializeString()
            "environmentId" -> builder.environmentId = deserializeString()
            "status" -> builder.status = DeploymentLifecycle.fromValue(deserializeString())
            "statusReason" -> builder.statusReason = deserializeString()
        }
    }
}
