/*
 * Models application states as ten singleton objects, each holding its exact wire string, plus
 * SdkUnknown for any other string. Callers compare named states by identity and read the raw
 * string through value.
 */
package aws.sdk.kotlin.services.m2.model

public sealed class ApplicationLifecycle {
    public abstract val value: String
    /**
     * The named objects print their value, so Running prints "Running". SdkUnknown is a data class
     * and prints through its own generated toString instead.
     */
    override fun toString(): String = value

    public object Creating : ApplicationLifecycle() { override val value: String = "Creating" }
    public object Created : ApplicationLifecycle() { override val value: String = "Created" }
    public object Available : ApplicationLifecycle() { override val value: String = "Available" }
    public object Ready : ApplicationLifecycle() { override val value: String = "Ready" }
    public object Starting : ApplicationLifecycle() { override val value: String = "Starting" }
    public object Running : ApplicationLifecycle() { override val value: String = "Running" }
    public object Stopping : ApplicationLifecycle() { override val value: String = "Stopping" }
    public object Stopped : ApplicationLifecycle() { override val value: String = "Stopped" }
    public object Failed : ApplicationLifecycle() { override val value: String = "Failed" }
    public object Deleting : ApplicationLifecycle() { override val value: String = "Deleting" }

    /**
     * As a data class, two SdkUnknown instances with the same string are equal, while each named
     * state is a single object.
     */
    public data class SdkUnknown(override val value: String) : ApplicationLifecycle()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "running" yields SdkUnknown("running") rather
         * than Running.
         */
        public fun fromValue(value: String): ApplicationLifecycle = when (value) {
            "Creating" -> Creating
            "Created" -> Created
            "Available" -> Available
            "Ready" -> Ready
            "Starting" -> Starting
            "Running" -> Running
            "Stopping" -> Stopping
            "Stopped" -> Stopped
            "Failed" -> Failed
            "Deleting" -> Deleting
            else -> SdkUnknown(value)
        }
    }
}
