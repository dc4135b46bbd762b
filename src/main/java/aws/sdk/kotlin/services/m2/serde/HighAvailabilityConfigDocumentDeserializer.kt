package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.HighAvailabilityConfig
import aws.smithy.kotlin.runtime.serde.*

internal fun deserializeHighAvailabilityConfigDocument(deserializer: Deserializer): HighAvailabilityConfig {
    val builder = HighAvailabilityConfig.Builder()
    deserializer.readJsonMembers("desiredCapacity") {
        when (it) {
            "desiredCapacity" -> builder.desiredCapacity = deserializeInt()
        }
    }
    return builder.build()
}
