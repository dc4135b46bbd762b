/*
 * Holds the engine version of a pending maintenance, which is null when none was given. It is
 * built from a Builder set up in the invoke block and is read-only afterwards.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A maintenance of an environment that is still to come. */
public class PendingMaintenance private constructor(builder: Builder) {
    public val engineVersion: kotlin.String? = builder.engineVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PendingMaintenance = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var engineVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PendingMaintenance = PendingMaintenance(this)
    }
}
