/*
 * Carries one required signed URL string. Both the builder and build() are internal, so only
 * module code can create it.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetSignedBluinsightsUrlResponse private constructor(builder: Builder) {
    public val signedBiUrl: String = requireNotNull(builder.signedBiUrl) { "A non-null value must be provided for signedBiUrl" }

    @SdkDsl
    public class Builder internal constructor() {
        public var signedBiUrl: String? = null

        internal fun build(): GetSignedBluinsightsUrlResponse = GetSignedBluinsightsUrlResponse(this)

        /**
         * Sets a null signedBiUrl to an empty string and returns the same builder through apply.
         */
        internal fun correctErrors(): Builder = apply { if (signedBiUrl == null) signedBiUrl = "" }
    }
}
