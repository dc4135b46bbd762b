/*
 * Defines an M2Exception subtype that only this module can build. Its Builder holds an optional
 * message, build passes that message to the superclass, and init marks the error metadata as a
 * client-side error type.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/** The caller may not perform this operation. */
public class AccessDeniedException private constructor(builder: Builder) : M2Exception(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var message: String? = null

        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        /**
         * After correctErrors the message is an empty string rather than null; a message that is
         * already set is kept.
         */
        internal fun correctErrors(): Builder = apply { if (message == null) message = "" }
    }
}
