/*
 * Names an application and one of its data sets for a details lookup. The companion invoke
 * requires both before build() succeeds.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetDataSetDetailsRequest private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    /**
     * Checked after applicationId, so when both are null the IllegalArgumentException message
     * names applicationId.
     */
    public val dataSetName: String = requireNotNull(builder.dataSetName) { "A non-null value must be provided for dataSetName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDataSetDetailsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var dataSetName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDataSetDetailsRequest = GetDataSetDetailsRequest(this)
    }
}
