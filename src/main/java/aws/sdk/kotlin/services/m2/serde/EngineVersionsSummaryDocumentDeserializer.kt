package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EngineVersionsSummary
import aws.smithy.kotlin.runtime.serde.*

internal fun deserializeEngineVersionsSummaryDocument(deserializer: Deserializer): EngineVersionsSummary {
    val builder = EngineVersionsSummary.Builder()
    deserializer.readJsonMembers("engineType", "engineVersion") {
        when (it) {
            "engineType" -> builder.engineType = deserializeString()
            "engineVersion" -> builder.engineVersion = deserializeString()
        }
    }
    return builder.correctErrors().build()
}
