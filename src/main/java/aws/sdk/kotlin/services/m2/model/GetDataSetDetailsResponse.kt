/*
 * Describes a data set. Only the name is required, and the creation time, organization, location
 * and record length are optional. The internal correctErrors fills a missing name so that build()
 * succeeds.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetDataSetDetailsResponse private constructor(builder: Builder) {
    /**
     * Unlike most responses here, creationTime is optional. It stays null when absent, and
     * correctErrors gives it no epoch placeholder.
     */
    public val creationTime: Instant? = builder.creationTime
    public val dataSetName: String = requireNotNull(builder.dataSetName) { "A non-null value must be provided for dataSetName" }
    public val dataSetOrg: DatasetDetailOrgAttributes? = builder.dataSetOrg
    public val location: String? = builder.location
    public val recordLength: Int? = builder.recordLength

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDataSetDetailsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: Instant? = null
        public var dataSetName: String? = null
        public var dataSetOrg: DatasetDetailOrgAttributes? = null
        public var location: String? = null
        public var recordLength: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDataSetDetailsResponse = GetDataSetDetailsResponse(this)

        /**
         * Only dataSetName is filled, with an empty string when null, and the builder is returned.
         */
        internal fun correctErrors(): Builder {
            if (dataSetName == null) dataSetName = ""
            return this
        }
    }
}
