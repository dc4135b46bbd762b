/*
 * Holds an engine type and version as two required strings. Builders made by the companion invoke
 * must set both, while the internal correctErrors path fills any that are missing with empty
 * strings.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An engine version that environments can run. */
public class EngineVersionsSummary private constructor(builder: Builder) {
    /**
     * This is a plain String, not the EngineType class, so no fromValue mapping or SdkUnknown
     * wrapping applies to it.
     */
    public val engineType: kotlin.String = requireNotNull(builder.engineType) { "A non-null value must be provided for engineType" }
    public val engineVersion: kotlin.String = requireNotNull(builder.engineVersion) { "A non-null value must be provided for engineVersion" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EngineVersionsSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var engineType: kotlin.String? = null
        public var engineVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EngineVersionsSummary = EngineVersionsSummary(this)

        /**
         * Replaces each null field with an empty string so that build() cannot throw, and returns
         * the same builder.
         */
        internal fun correctErrors(): Builder {
            if (engineType == null) engineType = ""
            if (engineVersion == null) engineVersion = ""
            return this
        }
    }
}
