// Part of the M2 service stand-in (see M2StandIn.kt): tags on stored applications, and signed Blu Insights URLs.
package aws.sdk.kotlin.services.m2.standin

/**
 * Tags only stored applications, unlike M2, which also tags environments. Its Blu Insights URL
 * points at this local server.
 */
public class Tags(private val standIn: M2StandIn) : StandInArea {
    override fun answer(request: StandInRequest): Map<String, Any?>? = when {
        request.matches("POST", "tags", "*") -> emptyMap<String, Any?>().also {
            @Suppress("UNCHECKED_CAST")
            tagsOf(request.segments[1]).putAll(request.required("tags") as Map<String, String>)
        }
        request.matches("DELETE", "tags", "*") -> emptyMap<String, Any?>().also {
            tagsOf(request.segments[1]).keys.removeAll(request.query["tagKeys"].orEmpty().toSet())
        }
        request.matches("GET", "signed-bi-url") ->
            mapOf("signedBiUrl" to "${standIn.endpoint}/bluinsights?token=${java.util.UUID.randomUUID()}")
        else -> null
    }

    private fun tagsOf(arn: String): MutableMap<String, String> =
        (standIn.applications.byArn(arn) ?: throw StandInError.notFound("Resource", arn)).tags
}
