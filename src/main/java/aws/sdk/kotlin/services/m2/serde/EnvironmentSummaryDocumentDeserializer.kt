package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.EnvironmentLifecycle
import aws.sdk.kotlin.services.m2.model.EnvironmentSummary
import aws.sdk.kotlin.services.m2.model.NetworkType
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEnvironmentSummaryDocument(deserializer: Deserializer): EnvironmentSummary {
    val builder = EnvironmentSummary.Builder()
    deserializer.readJsonMembers(
        "creationTime", "engineType", "engineVersion", "environmentArn", "environmentId", "instanceType",
        "name", "networkType", "status",
    ) {
        when (it) {
            "creationTime" -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            "engineType" -> builder.engineType = EngineType.fromValue(deserializeString())
            "engineVersion" -> builder.engineVersion = deserializeString()
            "environmentArn" -> builder.environmentArn = deserializeString()
            "environmentId" -> builder.environmentId = deserializeString()
            "instanceType" -> builder.instanceType = deserializeString()
            "name" -> builder.name = deserializeString()
            "networkType" -> builder.networkType = NetworkType.fromValue(deserializeString())
            "status" -> builder.status = EnvironmentLifecycle.fromValue(deserializeString())
        }
    }
    return builder.correctErrors().build()
}
