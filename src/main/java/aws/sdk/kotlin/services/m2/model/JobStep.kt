/*
 * Describes one batch job step. All of its numbers and flags are non-null primitives with
 * defaults, so build() never throws.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One step of a batch job, and whether the job can restart from it.
 */
public class JobStep private constructor(builder: Builder) {
    /**
     * Defaults to 0, so an unset step number cannot be told apart from an explicit 0. The same
     * holds for procStepNumber.
     */
    public val stepNumber: Int = builder.stepNumber
    public val stepName: String? = builder.stepName
    public val procStepName: String? = builder.procStepName
    public val procStepNumber: Int = builder.procStepNumber
    public val stepCondCode: String? = builder.stepCondCode
    /**
     * Defaults to false when not set, so a step counts as not restartable unless the builder sets
     * it to true.
     */
    public val stepRestartable: Boolean = builder.stepRestartable

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobStep = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var stepNumber: Int = 0
        public var stepName: String? = null
        public var procStepName: String? = null
        public var procStepNumber: Int = 0
        public var stepCondCode: String? = null
        public var stepRestartable: Boolean = false

        @PublishedApi internal fun build(): JobStep = JobStep(this)
    }
}
