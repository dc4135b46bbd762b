package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.EnvironmentLifecycle
import aws.sdk.kotlin.services.m2.model.GetEnvironmentResponse
import aws.sdk.kotlin.services.m2.model.NetworkType
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<GetEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEnvironmentResponse {
        if (!call.response.status.isSuccess()) throwM2Error(context, call, payload)
        val builder = GetEnvironmentResponse.Builder()
        payload?.let { deserializeGetEnvironmentOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun deserializeGetEnvironmentOperationBody(builder: GetEnvironmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.readJsonMembers(
        "actualCapacity", "creationTime", "description", "engineType", "engineVersion", "environmentArn",
        "environmentId", "highAvailabilityConfig", "instanceType", "kmsKeyId", "loadBalancerArn", "name",
        "networkType", "pendingMaintenance", "preferredMaintenanceWindow", "publiclyAccessible",
        "securityGroupIds", "status", "statusReason", "storageConfigurations", "subnetIds", "tags", "vpcId",
    ) {
        when (it) {
            "actualCapacity" -> builder.actualCapacity = deserializeInt()
            "creationTime" -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            "description" -> builder.description = deserializeString()
            "engineType" -> builder.engineType = EngineType.fromValue(deserializeString())
            "engineVersion" -> builder.engineVersion = deserializeString()
            "environmentArn" -> builder.environmentArn = deserializeString()
            "environmentId" -> builder.environmentId = deserializeString()
            "highAvailabilityConfig" -> builder.highAvailabilityConfig = deserializeHighAvailabilityConfigDocument(deserializer)
            "instanceType" -> builder.instanceType = deserializeString()
            "kmsKeyId" -> builder.kmsKeyId = deserializeString()
            "loadBalancerArn" -> builder.loadBalancerArn = deserializeString()
            "name" -> builder.name = deserializeString()
            "networkType" -> builder.networkType = NetworkType.fromValue(deserializeString())
            "pendingMaintenance" -> builder.pendingMaintenance = deserializePendingMaintenanceDocument(deserializer)
            "preferredMaintenanceWindow" -> builder.preferredMaintenanceWindow = deserializeString()
            "publiclyAccessible" -> builder.publiclyAccessible = deserializeBoolean()
            "securityGroupIds" -> builder.securityGroupIds = readJsonList("securityGroupIds") { deserializeString() }
            "status" -> builder.status = EnvironmentLifecycle.fromValue(deserializeString())
            "statusReason" -> builder.statusReason = deserializeString()
            "storageConfigurations" -> builder.storageConfigurations = readJsonList("storageConfigurations") { deserializeStorageConfigurationDocument(deserializer) }
            "subnetIds" -> builder.subnetIds = readJsonList("subnetIds") { deserializeString() }
            "tags" -> builder.tags = deserializeMap(SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))) {
                val map = mutableMapOf<kotlin.String, kotlin.String>()
                while (hasNextEntry()) {
                    val key = key()
                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                    map[key] = deserializeString()
                }
                map
            }
            "vpcId" -> builder.vpcId = deserializeString()
        }
    }
}
