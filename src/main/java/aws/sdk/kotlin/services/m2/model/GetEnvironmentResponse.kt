package aws.sdk.kotlin.services.m2.model

// References to the companions of nested model types built through the DSL
private val awsSdkKotlinServicesM2ModelHighAvailabilityConfigDslBuilderRef: HighAvailabilityConfig.Companion = HighAvailabilityConfig.Companion
/**
 * Private, so this reference is visible only within this file.
 */
private val awsSdkKotlinServicesM2ModelPendingMaintenanceDslBuilderRef: PendingMaintenance.Companion = PendingMaintenance.Companion


/**
 * Immutable response model. It can only be created through invoke or copy, which both go through
 * Builder.build(). The constructor enforces non-null values for creationTime, engineType,
 * engineVersion, environmentArn, environmentId, instanceType, name, securityGroupIds, status,
 * subnetIds and vpcId, and throws IllegalArgumentException naming the first one missing.
 */
public class GetEnvironmentResponse private constructor(
    builder: Builder
) {
    /**
     * The number of instances in the runtime environment.
     */
    public val actualCapacity: kotlin.Int? = builder.actualCapacity
    /**
     * The timestamp at which the environment was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    /**
     * The description of the environment, as provided during environment creation.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The type of the environment engine.
     */
    public val engineType: aws.sdk.kotlin.services.m2.model.EngineType = requireNotNull(builder.engineType) { "A non-null value must be provided for engineType" }
    /**
     * The version of the environment engine.
     */
    public val engineVersion: kotlin.String = requireNotNull(builder.engineVersion) { "A non-null value must be provided for engineVersion" }
    /**
     * The Amazon Resource Name (ARN) of the environment.
     */
    public val environmentArn: kotlin.String = requireNotNull(builder.environmentArn) { "A non-null value must be provided for environmentArn" }
    /**
     * The unique identifier of the environment.
     */
    public val environmentId: kotlin.String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }
    /**
     * The high availability configuration of the environment.
     */
    public val highAvailabilityConfig: aws.sdk.kotlin.services.m2.model.HighAvailabilityConfig? = builder.highAvailabilityConfig
    /**
     * Indicates the type of instance created for the runtime environment.
     */
    public val instanceType: kotlin.String = requireNotNull(builder.instanceType) { "A non-null value must be provided for instanceType" }
    /**
     * The identifier of the customer managed key associated with the environment.
     */
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    /**
     * The identifier of a load balancer that was created for the environment.
     */
    public val loadBalancerArn: kotlin.String? = builder.loadBalancerArn
    /**
     * The name of the environment.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The type of the environment network.
     */
    public val networkType: aws.sdk.kotlin.services.m2.model.NetworkType? = builder.networkType
    /**
     * The details of a pending maintenance window.
     */
    public val pendingMaintenance: aws.sdk.kotlin.services.m2.model.PendingMaintenance? = builder.pendingMaintenance
    /**
     * The preferred maintenance window of the environment.
     */
    public val preferredMaintenanceWindow: kotlin.String? = builder.preferredMaintenanceWindow
    /**
     * Specifies whether the runtime environment is publicly accessible.
     */
    public val publiclyAccessible: kotlin.Boolean = builder.publiclyAccessible
    /**
     * The identifiers of the security groups that are applied to the environment.
     */
    public val securityGroupIds: List<kotlin.String> = requireNotNull(builder.securityGroupIds) { "A non-null value must be provided for securityGroupIds" }
    /**
     * The environment's status.
     */
    public val status: aws.sdk.kotlin.services.m2.model.EnvironmentLifecycle = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * The reason for the environment status.
     */
    public val statusReason: kotlin.String? = builder.statusReason
    /**
     * Defines the storage attributes for the runtime environment.
     */
    public val storageConfigurations: List<aws.sdk.kotlin.services.m2.model.StorageConfiguration>? = builder.storageConfigurations
    /**
     * The identifiers of the subnets that are associated with the environment.
     */
    public val subnetIds: List<kotlin.String> = requireNotNull(builder.subnetIds) { "A non-null value must be provided for subnetIds" }
    /**
     * The tags assigned to the environment.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * The VPC identifier that is associated with the environment.
     */
    public val vpcId: kotlin.String = requireNotNull(builder.vpcId) { "A non-null value must be provided for vpcId" }

    public companion object {
        /**
         * Starts from an empty Builder. If the block leaves any required member null, build()
         * throws IllegalArgumentException.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.GetEnvironmentResponse = Builder().apply(block).build()
    }

    /**
     * Prints every member in declaration order, with null members shown as "null" and collections
     * through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetEnvironmentResponse(")
        append("actualCapacity=$actualCapacity,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("engineType=$engineType,")
        append("engineVersion=$engineVersion,")
        append("environmentArn=$environmentArn,")
        append("environmentId=$environmentId,")
        append("highAvailabilityConfig=$highAvailabilityConfig,")
        append("instanceType=$instanceType,")
        append("kmsKeyId=$kmsKeyId,")
        append("loadBalancerArn=$loadBalancerArn,")
        append("name=$name,")
        append("networkType=$networkType,")
        append("pendingMaintenance=$pendingMaintenance,")
        append("preferredMaintenanceWindow=$preferredMaintenanceWindow,")
        append("publiclyAccessible=$publiclyAccessible,")
        append("securityGroupIds=$securityGroupIds,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("storageConfigurations=$storageConfigurations,")
        append("subnetIds=$subnetIds,")
        append("tags=$tags,")
        // The last entry has no trailing comma, so a member added after vpcId needs a comma added
        // here.
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Must cover the same members as equals, or equal objects could hash differently. Null
        // members contribute 0 through Kotlin's nullable hashCode. Lists and maps hash by content.
        // Int overflow from the repeated 31 * result wraps around harmlessly.
        var result = actualCapacity.hashCode()
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (description.hashCode())
        result = 31 * result + (engineType.hashCode())
        result = 31 * result + (engineVersion.hashCode())
        result = 31 * result + (environmentArn.hashCode())
        result = 31 * result + (environmentId.hashCode())
        result = 31 * result + (highAvailabilityConfig.hashCode())
        result = 31 * result + (instanceType.hashCode())
        result = 31 * result + (kmsKeyId.hashCode())
        result = 31 * result + (loadBalancerArn.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (networkType.hashCode())
        result = 31 * result + (pendingMaintenance.hashCode())
        result = 31 * result + (preferredMaintenanceWindow.hashCode())
        result = 31 * result + (publiclyAccessible.hashCode())
        result = 31 * result + (securityGroupIds.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (statusReason.hashCode())
        result = 31 * result + (storageConfigurations.hashCode())
        result = 31 * result + (subnetIds.hashCode())
        result = 31 * result + (tags.hashCode())
        result = 31 * result + (vpcId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class is final, so comparing classes amounts to an exact type match and keeps equals
        // symmetric.
        if (other == null || this::class != other::class) return false

        other as GetEnvironmentResponse

        // Uses == throughout, so nullable members compare equal when both are null, and lists and
        // maps compare element by element rather than by reference.
        if (actualCapacity != other.actualCapacity) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (engineType != other.engineType) return false
        if (engineVersion != other.engineVersion) return false
        if (environmentArn != other.environmentArn) return false
        if (environmentId != other.environmentId) return false
        if (highAvailabilityConfig != other.highAvailabilityConfig) return false
        if (instanceType != other.instanceType) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (loadBalancerArn != other.loadBalancerArn) return false
        if (name != other.name) return false
        if (networkType != other.networkType) return false
        if (pendingMaintenance != other.pendingMaintenance) return false
        if (preferredMaintenanceWindow != other.preferredMaintenanceWindow) return false
        if (publiclyAccessible != other.publiclyAccessible) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (storageConfigurations != other.storageConfigurations) return false
        if (subnetIds != other.subnetIds) return false
        if (tags != other.tags) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.m2.model.GetEnvironmentResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The number of instances in the runtime environment.
         */
        public var actualCapacity: kotlin.Int? = null
        /**
         * The timestamp at which the environment was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The description of the environment, as provided during environment creation.
         */
        public var description: kotlin.String? = null
        /**
         * The type of the environment engine.
         */
        public var engineType: aws.sdk.kotlin.services.m2.model.EngineType? = null
        /**
         * The version of the environment engine.
         */
        public var engineVersion: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the environment.
         */
        public var environmentArn: kotlin.String? = null
        /**
         * The unique identifier of the environment.
         */
        public var environmentId: kotlin.String? = null
        /**
         * The high availability configuration of the environment.
         */
        public var highAvailabilityConfig: aws.sdk.kotlin.services.m2.model.HighAvailabilityConfig? = null
        /**
         * Indicates the type of instance created for the runtime environment.
         */
        public var instanceType: kotlin.String? = null
        /**
         * The identifier of the customer managed key associated with the environment.
         */
        public var kmsKeyId: kotlin.String? = null
        /**
         * The identifier of a load balancer that was created for the environment.
         */
        public var loadBalancerArn: kotlin.String? = null
        /**
         * The name of the environment.
         */
        public var name: kotlin.String? = null
        /**
         * The type of the environment network.
         */
        public var networkType: aws.sdk.kotlin.services.m2.model.NetworkType? = null
        /**
         * The details of a pending maintenance window.
         */
        public var pendingMaintenance: aws.sdk.kotlin.services.m2.model.PendingMaintenance? = null
        /**
         * The preferred maintenance window of the environment.
         */
        public var preferredMaintenanceWindow: kotlin.String? = null
        /**
         * Specifies whether the runtime environment is publicly accessible.
         */
        public var publiclyAccessible: kotlin.Boolean = false
        /**
         * The identifiers of the security groups that are applied to the environment.
         */
        public var securityGroupIds: List<kotlin.String>? = null
        /**
         * The environment's status.
         */
        public var status: aws.sdk.kotlin.services.m2.model.EnvironmentLifecycle? = null
        /**
         * The reason for the environment status.
         */
        public var statusReason: kotlin.String? = null
        /**
         * Defines the storage attributes for the runtime environment.
         */
        public var storageConfigurations: List<aws.sdk.kotlin.services.m2.model.StorageConfiguration>? = null
        /**
         * The identifiers of the subnets that are associated with the environment.
         */
        public var subnetIds: List<kotlin.String>? = null
        /**
         * The tags assigned to the environment.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null
        /**
         * The VPC identifier that is associated with the environment.
         */
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetEnvironmentResponse) : this() {
            this.actualCapacity = x.actualCapacity
            this.creationTime = x.creationTime
            this.description = x.description
            this.engineType = x.engineType
            this.engineVersion = x.engineVersion
            this.environmentArn = x.environmentArn
            this.environmentId = x.environmentId
            this.highAvailabilityConfig = x.highAvailabilityConfig
            this.instanceType = x.instanceType
            this.kmsKeyId = x.kmsKeyId
            this.loadBalancerArn = x.loadBalancerArn
            this.name = x.name
            this.networkType = x.networkType
            this.pendingMaintenance = x.pendingMaintenance
            this.preferredMaintenanceWindow = x.preferredMaintenanceWindow
            // The builder holds this as a non-null Boolean that defaults to false, so a Builder
            // that never sets it builds with false, never with an error.
            this.publiclyAccessible = x.publiclyAccessible
            this.securityGroupIds = x.securityGroupIds
            this.status = x.status
            this.statusReason = x.statusReason
            this.storageConfigurations = x.storageConfigurations
            this.subnetIds = x.subnetIds
            this.tags = x.tags
            this.vpcId = x.vpcId
        }

        // This is the only path to the private constructor, so every required-member check runs
        // here.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.GetEnvironmentResponse = GetEnvironmentResponse(this)

        /**
         * The high availability configuration of the environment.
         */
        @kotlin.OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
        public fun highAvailabilityConfig(block: aws.sdk.kotlin.services.m2.model.HighAvailabilityConfig.Builder.() -> kotlin.Unit) {
            // Replaces any previous highAvailabilityConfig with a freshly built one; it does not
            // merge with the existing value.
            this.highAvailabilityConfig = aws.sdk.kotlin.services.m2.model.HighAvailabilityConfig.invoke(block)
        }

        /**
         * The details of a pending maintenance window.
         */
        @kotlin.OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
        public fun pendingMaintenance(block: aws.sdk.kotlin.services.m2.model.PendingMaintenance.Builder.() -> kotlin.Unit) {
            // Same as above: the previous pendingMaintenance is replaced, not merged.
            this.pendingMaintenance = aws.sdk.kotlin.services.m2.model.PendingMaintenance.invoke(block)
        }

        // Fills unset required members with placeholder values.
        internal fun correctErrors(): Builder {
            // Gives every member that the constructor requires a default, so a following build()
            // cannot fail. The defaults are epoch second 0, empty strings, empty lists and
            // SdkUnknown enum values. This list must match the requireNotNull members above: if a
            // member becomes required there without a default here, build() throws again. Members
            // already set are never overwritten.
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            // SdkUnknown carries the given text as its value, so no real enum constant is invented
            // for an absent engine type.
            if (engineType == null) engineType = aws.sdk.kotlin.services.m2.model.EngineType.SdkUnknown("no value provided")
            if (engineVersion == null) engineVersion = ""
            if (environmentArn == null) environmentArn = ""
            if (environmentId == null) environmentId = ""
            if (instanceType == null) instanceType = ""
            if (name == null) name = ""
            if (securityGroupIds == null) securityGroupIds = listOf<kotlin.String>()
            if (status == null) status = aws.sdk.kotlin.services.m2.model.EnvironmentLifecycle.SdkUnknown("no value provided")
            if (subnetIds == null) subnetIds = listOf<kotlin.String>()
            if (vpcId == null) vpcId = ""
            return this
        }
    }
}
