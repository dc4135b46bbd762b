/*
 * Wraps the required script name of a script-based batch job definition. build throws
 * IllegalArgumentException when the name is null.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A batch job defined by a script.
 */
public class ScriptBatchJobDefinition private constructor(builder: Builder) {
    public val scriptName: String = requireNotNull(builder.scriptName) { "A non-null value must be provided for scriptName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ScriptBatchJobDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var scriptName: String? = null

        @PublishedApi internal fun build(): ScriptBatchJobDefinition = ScriptBatchJobDefinition(this)

        /**
         * Puts an empty string in place of a missing scriptName, so a build that follows succeeds
         * instead of throwing, and returns the same Builder for chaining.
         */
        internal fun correctErrors(): Builder {
            if (scriptName == null) scriptName = ""
            return this
        }
    }
}
