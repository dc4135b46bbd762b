/*
 * Models one environment with eight required fields and one optional field. The companion invoke
 * builds it from a DSL block, and build() throws on the first required field left null. The
 * internal correctErrors instead fills every missing required field with a placeholder, so build()
 * always succeeds afterwards. The engine type and status use the EngineType and
 * EnvironmentLifecycle classes, so strings they do not recognize still yield an object.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** A runtime environment, as a listing shows it. */
public class EnvironmentSummary private constructor(builder: Builder) {
    /**
     * Required fields are checked in declaration order, so the IllegalArgumentException names the
     * first missing one, starting with creationTime.
     */
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    public val engineType: EngineType = requireNotNull(builder.engineType) { "A non-null value must be provided for engineType" }
    public val engineVersion: kotlin.String = requireNotNull(builder.engineVersion) { "A non-null value must be provided for engineVersion" }
    public val environmentArn: kotlin.String = requireNotNull(builder.environmentArn) { "A non-null value must be provided for environmentArn" }
    public val environmentId: kotlin.String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }
    public val instanceType: kotlin.String = requireNotNull(builder.instanceType) { "A non-null value must be provided for instanceType" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * This is the only optional field. It stays null when never set, and correctErrors does not
     * touch it.
     */
    public val networkType: NetworkType? = builder.networkType
    public val status: EnvironmentLifecycle = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        /**
         * Runs block on a fresh Builder and then build(). There are no placeholders on this path,
         * so every required field must be set in block.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnvironmentSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var engineType: EngineType? = null
        public var engineVersion: kotlin.String? = null
        public var environmentArn: kotlin.String? = null
        public var environmentId: kotlin.String? = null
        public var instanceType: kotlin.String? = null
        public var name: kotlin.String? = null
        public var networkType: NetworkType? = null
        public var status: EnvironmentLifecycle? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnvironmentSummary = EnvironmentSummary(this)

        /**
         * Fills each null required field and leaves set fields unchanged. Strings get an empty
         * string, creationTime gets epoch second 0, and both enums get SdkUnknown("no value
         * provided"). It returns this builder.
         */
        internal fun correctErrors(): Builder {
            // Epoch second 0 stands in for a missing timestamp, so a real time of zero cannot be
            // told apart from an absent one.
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (engineType == null) engineType = EngineType.SdkUnknown("no value provided")
            if (engineVersion == null) engineVersion = ""
            if (environmentArn == null) environmentArn = ""
            if (environmentId == null) environmentId = ""
            if (instanceType == null) instanceType = ""
            if (name == null) name = ""
            if (status == null) status = EnvironmentLifecycle.SdkUnknown("no value provided")
            return this
        }
    }
}
