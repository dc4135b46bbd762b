/*
 * Error that names the missing resource by id and type, both optional. Its init block sets
 * sdkErrorMetadata's error type to Client, so code that reads that attribute treats the failure as
 * caused by the request and not by the service.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/** The resource named in the request does not exist. */
public class ResourceNotFoundException private constructor(builder: Builder) : M2Exception(builder.message) {
    public val resourceId: String? = builder.resourceId
    public val resourceType: String? = builder.resourceType

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var message: String? = null
        public var resourceId: String? = null
        public var resourceType: String? = null

        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
