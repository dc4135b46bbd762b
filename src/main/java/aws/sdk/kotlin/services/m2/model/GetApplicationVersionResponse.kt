/*
 * Describes one application version, with its number, creation time, definition content, name and
 * status required. There is no companion invoke, so it is built only through the internal Builder.
 * correctErrors fills each required field with a placeholder so that build() cannot throw.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetApplicationVersionResponse private constructor(builder: Builder) {
    /**
     * Checked first, so a builder with every required field null fails with the applicationVersion
     * message.
     */
    public val applicationVersion: Int = requireNotNull(builder.applicationVersion) { "applicationVersion is required" }
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "creationTime is required" }
    public val definitionContent: String = requireNotNull(builder.definitionContent) { "definitionContent is required" }
    public val description: String? = builder.description
    public val name: String = requireNotNull(builder.name) { "name is required" }
    public val status: ApplicationVersionLifecycle = requireNotNull(builder.status) { "status is required" }
    public val statusReason: String? = builder.statusReason

    @SdkDsl
    public class Builder {
        public var applicationVersion: Int? = null
        public var creationTime: Instant? = null
        public var definitionContent: String? = null
        public var description: String? = null
        public var name: String? = null
        public var status: ApplicationVersionLifecycle? = null
        public var statusReason: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): GetApplicationVersionResponse = GetApplicationVersionResponse(this)

        /**
         * Fills the five required fields that are null and leaves description and statusReason
         * null. It returns this builder.
         */
        internal fun correctErrors(): Builder {
            // A missing version becomes 0, so a real version 0 and a missing one look the same
            // after correction.
            if (applicationVersion == null) applicationVersion = 0
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (definitionContent == null) definitionContent = ""
            if (name == null) name = ""
            if (status == null) status = ApplicationVersionLifecycle.SdkUnknown("no value provided")
            return this
        }
    }
}
