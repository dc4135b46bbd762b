package aws.sdk.kotlin.services.m2.model

/**
 * Every property except statusReason is required. If any of them is still null in the builder,
 * construction throws IllegalArgumentException naming the field.
 */
public class GetDeploymentResponse private constructor(builder: Builder) {
    /**
     * The unique identifier of the Amazon Web Services Mainframe Modernization application.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }

    /**
     * The version of the application.
     */
    public val applicationVersion: kotlin.Int = requireNotNull(builder.applicationVersion) { "A non-null value must be provided for applicationVersion" }

    /**
     * The date and time that a deployment occurred.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * The unique identifier of a deployment.
     */
    public val deploymentId: kotlin.String = requireNotNull(builder.deploymentId) { "A non-null value must be provided for deploymentId" }

    /**
     * The unique identifier of the runtime environment where the application will be deployed.
     */
    public val environmentId: kotlin.String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }

    /**
     * The status of a deployment.
     */
    public val status: DeploymentLifecycle = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The reason for the reported status.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    override fun toString(): kotlin.String = buildString {
        append("GetDeploymentResponse(")
        append("applicationId=$applicationId,")
        append("applicationVersion=$applicationVersion,")
        append("creationTime=$creationTime,")
        append("deploymentId=$deploymentId,")
        append("environmentId=$environmentId,")
        append("status=$status,")
        append("statusReason=$statusReason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        // applicationVersion is an Int, so its value is used directly as its hash. For example,
        // version 3 adds 3 after the running result is multiplied by 31.
        result = 31 * result + (applicationVersion)
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (deploymentId.hashCode())
        result = 31 * result + (environmentId.hashCode())
        result = 31 * result + (status.hashCode())
        // A null statusReason adds 0, so two responses that lack a reason and match on every other
        // field hash alike.
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an object of any other class is never equal, even
        // if its fields match.
        if (other == null || this::class != other::class) return false

        other as GetDeploymentResponse

        if (applicationId != other.applicationId) return false
        if (applicationVersion != other.applicationVersion) return false
        if (creationTime != other.creationTime) return false
        if (deploymentId != other.deploymentId) return false
        if (environmentId != other.environmentId) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false

        return true
    }

    /**
     * Starts from all seven current values, including a null statusReason, then applies the block.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDeploymentResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDeploymentResponse = Builder().apply(block).build()
    }
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifier of the Amazon Web Services Mainframe Modernization application.
         */
        public var applicationId: kotlin.String? = null

        /**
         * The version of the application.
         */
        public var applicationVersion: kotlin.Int? = null

        /**
         * The date and time that a deployment occurred.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The unique identifier of a deployment.
         */
        public var deploymentId: kotlin.String? = null

        /**
         * The unique identifier of the runtime environment where the application will be deployed.
         */
        public var environmentId: kotlin.String? = null

        /**
         * The status of a deployment.
         */
        public var status: DeploymentLifecycle? = null

        /**
         * The reason for the reported status.
         */
        public var statusReason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDeploymentResponse) : this()  {
            this.applicationId = x.applicationId
            this.applicationVersion = x.applicationVersion
            this.creationTime = x.creationTime
            this.deploymentId = x.deploymentId
            this.environmentId = x.environmentId
            this.status = x.status
            this.statusReason = x.statusReason
        }
        @PublishedApi
        internal fun build(): GetDeploymentResponse = GetDeploymentResponse(this)
        /**
         * Puts a placeholder in every required field left null, so build() no longer throws. Ids
         * become "", applicationVersion 0, creationTime epoch second 0, and status SdkUnknown("no
         * value provided"). statusReason is optional and stays null. A placeholder therefore
         * cannot be told apart from a real zero or empty value.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (applicationVersion == null) applicationVersion = 0
            if (creationTime == null) creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (deploymentId == null) deploymentId = ""
            if (environmentId == null) environmentId = ""
            if (status == null) status = aws.sdk.kotlin.services.m2.model.DeploymentLifecycle.SdkUnknown("no value provided")
            return this
        }
    }
}
