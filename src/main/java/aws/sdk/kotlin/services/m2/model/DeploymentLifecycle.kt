/*
 * Maps deployment-state strings to three singleton states and keeps any other string in
 * SdkUnknown, so unknown input never fails.
 */
package aws.sdk.kotlin.services.m2.model

/** The state of an application's deployment to an environment. */
public sealed class DeploymentLifecycle {
    /**
     * The exact string for the state. For every input x, fromValue(x).value returns x, whether x
     * is known or not.
     */
    public abstract val value: kotlin.String

    public object Deploying : DeploymentLifecycle() {
        override val value: kotlin.String = "Deploying"
        override fun toString(): kotlin.String = "Deploying"
    }

    public object Succeeded : DeploymentLifecycle() {
        override val value: kotlin.String = "Succeeded"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Failed : DeploymentLifecycle() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * Because this is a data class, two SdkUnknown instances that hold the same value compare
     * equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DeploymentLifecycle() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive. For example, "deploying" yields
         * SdkUnknown("deploying") and not Deploying.
         */
        public fun fromValue(value: kotlin.String): DeploymentLifecycle = when (value) {
            "Deploying" -> Deploying
            "Succeeded" -> Succeeded
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
