/*
 * Carries the required script name used to pick the script of a batch job to start. The property
 * initializer rejects null with IllegalArgumentException.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the script of a batch job to run.
 */
public class ScriptBatchJobIdentifier private constructor(builder: Builder) {
    public val scriptName: String = requireNotNull(builder.scriptName) { "A non-null value must be provided for scriptName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScriptBatchJobIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var scriptName: String? = null

        @PublishedApi internal fun build(): ScriptBatchJobIdentifier = ScriptBatchJobIdentifier(this)

        /**
         * Called before build, it turns a null scriptName into "" and returns this Builder, so the
         * null check on the script name passes.
         */
        internal fun correctErrors(): Builder {
            if (scriptName == null) scriptName = ""
            return this
        }
    }
}
