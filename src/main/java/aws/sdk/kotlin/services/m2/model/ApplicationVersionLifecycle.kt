/*
 * Maps a version status string to one of three singletons, Creating, Available or Failed, and
 * wraps any other string in SdkUnknown. The singletons print their value.
 */
package aws.sdk.kotlin.services.m2.model

public sealed class ApplicationVersionLifecycle {
    public abstract val value: String
    override fun toString(): String = value

    public object Creating : ApplicationVersionLifecycle() { override val value: String = "Creating" }
    public object Available : ApplicationVersionLifecycle() { override val value: String = "Available" }
    public object Failed : ApplicationVersionLifecycle() { override val value: String = "Failed" }

    public data class SdkUnknown(override val value: String) : ApplicationVersionLifecycle()

    public companion object {
        /**
         * "available" yields SdkUnknown("available") because the comparison is exact.
         */
        public fun fromValue(value: String): ApplicationVersionLifecycle = when (value) {
            "Creating" -> Creating
            "Available" -> Available
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
