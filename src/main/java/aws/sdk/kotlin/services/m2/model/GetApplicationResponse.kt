/*
 * Models the full description of one application. Six fields are required: the ARN, id, creation
 * time, engine type, name and status. The rest are optional and stay null when absent. There is no
 * companion invoke, so it is built only through the internal Builder constructor and build(),
 * where the first required field left null throws IllegalArgumentException. correctErrors fills
 * each required field with a placeholder first, so build() then succeeds.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetApplicationResponse private constructor(builder: Builder) {
    public val applicationArn: String = requireNotNull(builder.applicationArn) { "applicationArn is required" }
    public val applicationId: String = requireNotNull(builder.applicationId) { "applicationId is required" }
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "creationTime is required" }
    /**
     * The version deployed to an environment. It is kept separate from latestVersion, so the two
     * can name different versions.
     */
    public val deployedVersion: DeployedVersionSummary? = builder.deployedVersion
    public val description: String? = builder.description
    public val engineType: EngineType = requireNotNull(builder.engineType) { "engineType is required" }
    public val environmentId: String? = builder.environmentId
    public val kmsKeyId: String? = builder.kmsKeyId
    public val lastStartTime: Instant? = builder.lastStartTime
    public val latestVersion: ApplicationVersionSummary? = builder.latestVersion
    /**
     * listenerArns, listenerPorts and targetGroupArns are independent nullable lists. No check
     * here ties their lengths or order to one another.
     */
    public val listenerArns: List<String>? = builder.listenerArns
    public val listenerPorts: List<Int>? = builder.listenerPorts
    public val loadBalancerDnsName: String? = builder.loadBalancerDnsName
    public val logGroups: List<LogGroupSummary>? = builder.logGroups
    public val name: String = requireNotNull(builder.name) { "name is required" }
    public val roleArn: String? = builder.roleArn
    public val status: ApplicationLifecycle = requireNotNull(builder.status) { "status is required" }
    public val statusReason: String? = builder.statusReason
    /**
     * The builder's map reference is stored as given. Null means no tags were provided.
     */
    public val tags: Map<String, String>? = builder.tags
    public val targetGroupArns: List<String>? = builder.targetGroupArns

    @SdkDsl
    public class Builder {
        public var applicationArn: String? = null
        public var applicationId: String? = null
        public var creationTime: Instant? = null
        public var deployedVersion: DeployedVersionSummary? = null
        public var description: String? = null
        public var engineType: EngineType? = null
        public var environmentId: String? = null
        public var kmsKeyId: String? = null
        public var lastStartTime: Instant? = null
        public var latestVersion: ApplicationVersionSummary? = null
        public var listenerArns: List<String>? = null
        public var listenerPorts: List<Int>? = null
        public var loadBalancerDnsName: String? = null
        public var logGroups: List<LogGroupSummary>? = null
        public var name: String? = null
        public var roleArn: String? = null
        public var status: ApplicationLifecycle? = null
        public var statusReason: String? = null
        public var tags: Map<String, String>? = null
        public var targetGroupArns: List<String>? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): GetApplicationResponse = GetApplicationResponse(this)

        /**
         * Fills only the six required fields, each only when null. It uses empty strings, epoch
         * second 0, or SdkUnknown("no value provided") for the two enums. Every optional field
         * stays null, and the builder is returned.
         */
        internal fun correctErrors(): Builder {
            if (applicationArn == null) applicationArn = ""
            if (applicationId == null) applicationId = ""
            // Epoch second 0 marks a missing creation time, so callers cannot tell it apart from a
            // real time of zero.
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            if (engineType == null) engineType = EngineType.SdkUnknown("no value provided")
            if (name == null) name = ""
            if (status == null) status = ApplicationLifecycle.SdkUnknown("no value provided")
            return this
        }
    }
}
