// Stand-in for the client runtime's time package: an instant with epoch-second and ISO-8601 forms.
package aws.smithy.kotlin.runtime.time

/**
 * Two formats only; the runtime's TimestampFormat also has RFC 5322 and condensed ISO-8601 forms.
 */
public enum class TimestampFormat { EPOCH_SECONDS, ISO_8601 }

public class Instant private constructor(internal val value: java.time.Instant) : Comparable<Instant> {
    public val epochSeconds: Long get() = value.epochSecond

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
        public fun fromEpochSeconds(seconds: Int): Instant = fromEpochSeconds(seconds.toLong())
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
        public fun now(): Instant = Instant(java.time.Instant.now())
    }

    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> value.toString()
        TimestampFormat.EPOCH_SECONDS -> if (value.nano == 0) value.epochSecond.toString() else
            java.math.BigDecimal.valueOf(value.epochSecond).add(java.math.BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()
    }

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()
}
