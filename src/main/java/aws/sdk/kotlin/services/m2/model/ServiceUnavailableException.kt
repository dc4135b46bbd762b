/*
 * Error that carries only a message. Its init block tags it with ErrorType.Server, so the failure
 * is put down to the service side and not to the request.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/** The service cannot handle the request now. */
public class ServiceUnavailableException private constructor(builder: Builder) : M2Exception(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var message: String? = null

        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        /**
         * Sets a missing message to "" and returns the Builder.
         */
        internal fun correctErrors(): Builder = apply { if (message == null) message = "" }
    }
}
