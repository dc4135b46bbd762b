/*
 * Error that reports which quota was exceeded, by quotaCode and serviceCode, and for which
 * resource, by resourceId and resourceType. Every detail is optional, and the message is passed to
 * M2Exception. The init block tags sdkErrorMetadata with ErrorType.Client.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/** The request would exceed a service quota. */
public class ServiceQuotaExceededException private constructor(builder: Builder) : M2Exception(builder.message) {
    public val quotaCode: String? = builder.quotaCode
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType
    public val serviceCode: String? = builder.serviceCode

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var message: String? = null
        public var quotaCode: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null
        public var serviceCode: String? = null

        /**
         * Both the Builder's constructor and build are internal, so only code in this module can
         * create one.
         */
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)
    }
}
