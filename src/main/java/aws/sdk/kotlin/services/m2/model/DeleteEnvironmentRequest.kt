/*
 * Carries the environment identifier for a delete-environment request, assembled from a DSL block
 * through the companion invoke.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteEnvironmentRequest private constructor(builder: Builder) {
    /**
     * Only null is rejected here, at build time, with IllegalArgumentException; no format or
     * length check runs on the id.
     */
    public val environmentId: kotlin.String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteEnvironmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var environmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteEnvironmentRequest = DeleteEnvironmentRequest(this)
    }
}
