package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.JobStep
import aws.smithy.kotlin.runtime.serde.*

internal fun deserializeJobStepDocument(deserializer: Deserializer): JobStep {
    val builder = JobStep.Builder()
    deserializer.readJsonMembers(
        "stepNumber", "stepName", "procStepName", "procStepNumber", "stepCondCode", "stepRestartable",
    ) {
        when (it) {
            "stepNumber" -> builder.stepNumber = deserializeInt()
            "stepName" -> builder.stepName = deserializeString()
            "procStepName" -> builder.procStepName = deserializeString()
            "procStepNumber" -> builder.procStepNumber = deserializeInt()
            "stepCondCode" -> builder.stepCondCode = deserializeString()
            "stepRestartable" -> builder.stepRestartable = deserializeBoolean()
        }
    }
    return builder.build()
}
