/*
 * Maps the wire strings for network type to singleton objects. Any other string is kept in
 * SdkUnknown, so an unrecognised value survives a round trip through value.
 */
package aws.sdk.kotlin.services.m2.model

/** The IP addressing of an environment's network. */
public sealed class NetworkType {
    public abstract val value: kotlin.String

    public object Ipv4 : NetworkType() {
        override val value: kotlin.String = "ipv4"
        override fun toString(): kotlin.String = "Ipv4"
    }

    public object Dual : NetworkType() {
        override val value: kotlin.String = "dual"
        override fun toString(): kotlin.String = "Dual"
    }

    public data class SdkUnknown(override val value: kotlin.String) : NetworkType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ipv4" gives Ipv4, but "IPv4" gives
         * SdkUnknown("IPv4").
         */
        public fun fromValue(value: kotlin.String): NetworkType = when (value) {
            "ipv4" -> Ipv4
            "dual" -> Dual
            else -> SdkUnknown(value)
        }
    }
}
