// Stand-in for the client runtime's percent-encoding: UTF-8 bytes outside the allowed set become %XX.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * The runtime has more encodings, such as Query and FormUrl.
 */
public class PercentEncoding private constructor(private val allowed: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (b in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (b.toInt() and 0xff).toChar()
            if (c in allowed) append(c) else append('%').append("%02X".format(b.toInt() and 0xff))
        }
    }

    public companion object {
        private val unreserved = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        /** A path segment's characters: unreserved, sub-delimiters, ':' and '@'. */
        public val Path: PercentEncoding = PercentEncoding(unreserved + "!$&'()*+,;=:@".toSet())

        /** A label bound into a path or query: everything but the unreserved characters is encoded. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(unreserved)
    }
}
