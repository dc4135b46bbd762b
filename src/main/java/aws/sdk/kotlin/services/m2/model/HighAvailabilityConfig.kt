/*
 * Holds a single desired capacity. build() checks nothing, so it never throws.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/** How many instances an environment keeps running. */
public class HighAvailabilityConfig private constructor(builder: Builder) {
    /**
     * This is a non-null Int. An unset builder gives 0, and no range check here rejects 0 or
     * negative values.
     */
    public val desiredCapacity: kotlin.Int = builder.desiredCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HighAvailabilityConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var desiredCapacity: kotlin.Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HighAvailabilityConfig = HighAvailabilityConfig(this)
    }
}
