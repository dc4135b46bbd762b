/*
 * Maps environment-state strings to five singleton states and wraps any other string in
 * SdkUnknown. Each known state keeps value and toString() identical, so the string that goes in
 * comes back out unchanged.
 */
package aws.sdk.kotlin.services.m2.model

/** The state of a runtime environment. */
public sealed class EnvironmentLifecycle {
    /**
     * The exact string for the state. For every input x, fromValue(x).value equals x, so unknown
     * states keep their original text.
     */
    public abstract val value: kotlin.String

    public object Creating : EnvironmentLifecycle() {
        override val value: kotlin.String = "Creating"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Available : EnvironmentLifecycle() {
        override val value: kotlin.String = "Available"
        override fun toString(): kotlin.String = "Available"
    }

    public object Updating : EnvironmentLifecycle() {
        override val value: kotlin.String = "Updating"
        override fun toString(): kotlin.String = "Updating"
    }

    public object Deleting : EnvironmentLifecycle() {
        override val value: kotlin.String = "Deleting"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Failed : EnvironmentLifecycle() {
        override val value: kotlin.String = "Failed"
        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * As a data class, SdkUnknown instances are equal by value. Its toString() prints SdkUnknown
     * followed by the raw text in parentheses.
     */
    public data class SdkUnknown(override val value: kotlin.String) : EnvironmentLifecycle() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "Available" gives Available, but "available" or
         * "AVAILABLE" each give SdkUnknown holding that text.
         */
        public fun fromValue(value: kotlin.String): EnvironmentLifecycle = when (value) {
            "Creating" -> Creating
            "Available" -> Available
            "Updating" -> Updating
            "Deleting" -> Deleting
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
