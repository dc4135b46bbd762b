/*
 * Names one request member together with the message about its failure. Both values are required,
 * and message is checked first, so build throws IllegalArgumentException if either is null.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A request member that failed validation, and why. */
public class ValidationExceptionField private constructor(builder: Builder) {
    public val message: String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    @SdkDsl
    public class Builder internal constructor() {
        public var message: String? = null
        public var name: String? = null

        internal fun build(): ValidationExceptionField = ValidationExceptionField(this)

        /**
         * Fills both missing values with "" so that build succeeds.
         */
        internal fun correctErrors(): Builder = apply {
            if (message == null) message = ""
            if (name == null) name = ""
        }
    }
}
