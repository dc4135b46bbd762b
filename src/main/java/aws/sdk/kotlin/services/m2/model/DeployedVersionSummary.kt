/*
 * Describes the version deployed to an environment: the version number and status are required and
 * the reason is optional. There is no companion invoke, so it is built only through the internal
 * Builder constructor and build().
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The application version deployed to an environment, and how its deployment stands. */
public class DeployedVersionSummary private constructor(builder: Builder) {
    public val applicationVersion: Int = requireNotNull(builder.applicationVersion) { "applicationVersion is required" }
    public val status: DeploymentLifecycle = requireNotNull(builder.status) { "status is required" }
    public val statusReason: String? = builder.statusReason

    @SdkDsl
    public class Builder {
        public var applicationVersion: Int? = null
        public var status: DeploymentLifecycle? = null
        public var statusReason: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DeployedVersionSummary = DeployedVersionSummary(this)

        /**
         * Replaces a null applicationVersion with 0 and a null status with SdkUnknown("no value
         * provided"), so a following build() cannot throw. statusReason stays null, and the same
         * builder is returned for chaining.
         */
        internal fun correctErrors(): Builder {
            if (applicationVersion == null) applicationVersion = 0
            if (status == null) status = DeploymentLifecycle.SdkUnknown("no value provided")
            return this
        }
    }
}
