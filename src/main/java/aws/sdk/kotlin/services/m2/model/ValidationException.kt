/*
 * Error that carries an optional reason and a list of the fields that failed, each one a
 * ValidationExceptionField. Its init block marks the error as ErrorType.Client in
 * sdkErrorMetadata.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/** The request does not satisfy the service's constraints. */
public class ValidationException private constructor(builder: Builder) : M2Exception(builder.message) {
    public val reason: ValidationExceptionReason? = builder.reason
    public val fieldList: List<ValidationExceptionField>? = builder.fieldList

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var message: String? = null
        public var reason: ValidationExceptionReason? = null
        public var fieldList: List<ValidationExceptionField>? = null

        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Replaces a null message with "" and returns the Builder. reason and fieldList are left
         * null when they are absent.
         */
        internal fun correctErrors(): Builder = apply { if (message == null) message = "" }
    }
}
