/*
 * Names an application and one of its versions for a lookup, built from a DSL block through the
 * companion invoke.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetApplicationVersionRequest private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "applicationId is required" }
    /**
     * This is a nullable Int in the builder, so an unset version throws at build time rather than
     * defaulting to 0.
     */
    public val applicationVersion: Int = requireNotNull(builder.applicationVersion) { "applicationVersion is required" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetApplicationVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var applicationVersion: Int? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): GetApplicationVersionRequest = GetApplicationVersionRequest(this)
    }
}
