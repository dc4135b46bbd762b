/*
 * Marks the step range a restarted job ran. Only fromStep is required, and the other three bounds
 * are optional. The internal correctErrors fills a missing fromStep so that build() succeeds.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The step range a restarted batch job ran.
 */
public class JobStepRestartMarker private constructor(builder: Builder) {
    /**
     * Required even when every other bound is null. Without it, build() from the companion invoke
     * throws IllegalArgumentException.
     */
    public val fromStep: String = requireNotNull(builder.fromStep) { "A non-null value must be provided for fromStep" }
    public val fromProcStep: String? = builder.fromProcStep
    public val toStep: String? = builder.toStep
    public val toProcStep: String? = builder.toProcStep

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobStepRestartMarker = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var fromStep: String? = null
        public var fromProcStep: String? = null
        public var toStep: String? = null
        public var toProcStep: String? = null

        @PublishedApi internal fun build(): JobStepRestartMarker = JobStepRestartMarker(this)

        /**
         * Fills only fromStep, with an empty string when null. fromProcStep, toStep and toProcStep
         * stay null, and the builder is returned.
         */
        internal fun correctErrors(): Builder {
            if (fromStep == null) fromStep = ""
            return this
        }
    }
}
