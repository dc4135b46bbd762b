package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.PendingMaintenance
import aws.smithy.kotlin.runtime.serde.*

internal fun deserializePendingMaintenanceDocument(deserializer: Deserializer): PendingMaintenance {
    val builder = PendingMaintenance.Builder()
    deserializer.readJsonMembers("engineVersion") {
        when (it) {
            "engineVersion" -> builder.engineVersion = deserializeString()
        }
    }
    return builder.build()
}
