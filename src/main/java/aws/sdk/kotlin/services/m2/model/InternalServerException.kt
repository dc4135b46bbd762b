/*
 * Represents a server-side failure as an exception. It passes the builder's message up to the
 * M2Exception constructor and marks the error type as Server.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/** The service failed while handling the request. */
public class InternalServerException private constructor(builder: Builder) : M2Exception(builder.message) {
    /**
     * Runs on every construction. It records ServiceException.ErrorType.Server in the error
     * metadata attributes, so code that reads that attribute sees a server fault.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var message: String? = null

        internal fun build(): InternalServerException = InternalServerException(this)
    }
}
