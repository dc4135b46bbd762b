/*
 * Names the application to stop, with an optional forceStop flag. applicationId must be set or
 * build throws IllegalArgumentException. An unset forceStop stays null, which is a different value
 * from false.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopApplicationRequest private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "applicationId is required" }
    public val forceStop: Boolean? = builder.forceStop

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopApplicationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var forceStop: Boolean? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): StopApplicationRequest = StopApplicationRequest(this)
    }
}
