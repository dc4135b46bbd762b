/*
 * Error that carries optional quotaCode and serviceCode values. Its init block records
 * ErrorType.Client in sdkErrorMetadata. The Builder and build are internal, so only this module
 * can construct one.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/** Too many requests were sent. */
public class ThrottlingException private constructor(builder: Builder) : M2Exception(builder.message) {
    public val quotaCode: String? = builder.quotaCode
    public val serviceCode: String? = builder.serviceCode

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var message: String? = null
        public var quotaCode: String? = null
        public var serviceCode: String? = null

        internal fun build(): ThrottlingException = ThrottlingException(this)
    }
}
