// Stand-in for the M2 service: it is not rebuilt. A plain HTTP server on a loopback address keeps its
// state in memory and answers the client's routes in restJson1 form, computed from that state.
package aws.sdk.kotlin.services.m2.standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant

/** A request as the areas see it: decoded path segments, query parameters and the JSON body. */
public class StandInRequest(
    public val method: String,
    public val segments: List<String>,
    public val query: Map<String, List<String>>,
    public val body: Map<String, Any?>,
) {
    public fun param(name: String): String? = query[name]?.firstOrNull()

    /** A body member the operation requires; a missing or empty one is a 400 ValidationException. */
    public fun required(name: String): Any = body[name]?.takeIf { it != "" } ?: throw StandInError.validation(name)

    @Suppress("UNCHECKED_CAST")
    public fun obj(value: Any?): Map<String, Any?> = value as Map<String, Any?>

    /** True when the method is [method] and the path is [pattern], whose `*` segments match any value. */
    public fun matches(method: String, vararg pattern: String): Boolean =
        this.method == method && segments.size == pattern.size && pattern.indices.all { pattern[it] == "*" || pattern[it] == segments[it] }
}

/** An error answer: the status, the restJson1 error code and the body's members. */
public class StandInError(public val status: Int, public val code: String, public val fields: Map<String, Any?>) :
    RuntimeException(fields["message"] as String?) {
    public companion object {
        public fun notFound(type: String, id: String): StandInError =
            StandInError(404, "ResourceNotFoundException", mapOf("message" to "$type $id not found", "resourceId" to id, "resourceType" to type))

        public fun conflict(message: String, id: String, type: String): StandInError =
            StandInError(409, "ConflictException", mapOf("message" to message, "resourceId" to id, "resourceType" to type))

        public fun validation(member: String): StandInError = StandInError(
            400, "ValidationException",
            mapOf(
                "message" to "$member is required", "reason" to "fieldValidationFailed",
                "fieldList" to listOf(mapOf("name" to member, "message" to "$member is required")),
            ),
        )
    }
}

/** One area of the service: it answers the requests whose routes it owns and returns null for the others. */
public interface StandInArea {
    public fun answer(request: StandInRequest): Map<String, Any?>?
}

public class M2StandIn(host: String = "127.0.0.1", port: Int = 0) : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress(host, port), 0)
    private val json = ObjectMapper()

    public val endpoint: String = "http://$host:${server.address.port}"
    public val applications: Applications = Applications(this)
    public val batchJobs: BatchJobs = BatchJobs(this)
    public val dataSets: DataSets = DataSets(this)
    public val environments: Environments = Environments(this)
    public val tags: Tags = Tags(this)

    private val areas: List<StandInArea> = listOf(applications, batchJobs, dataSets, environments, tags)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val (status, answer) = try {
            val uri = exchange.requestURI
            val segments = uri.rawPath.trim('/').split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }
                .groupBy({ it.first }, { it.second })
            val bytes = exchange.requestBody.readAllBytes()
            @Suppress("UNCHECKED_CAST")
            val body = if (bytes.isEmpty()) emptyMap() else json.readValue(bytes, Map::class.java) as Map<String, Any?>
            val request = StandInRequest(exchange.requestMethod, segments, query, body)
            val found = synchronized(this) { areas.firstNotNullOfOrNull { it.answer(request) } }
            if (found == null) 404 to mapOf("message" to "no route for ${exchange.requestMethod} ${uri.rawPath}") else 200 to found
        } catch (e: StandInError) {
            exchange.responseHeaders.add("X-Amzn-Errortype", e.code)
            e.status to e.fields
        }
        val out = json.writeValueAsBytes(answer)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.responseHeaders.add("x-amzn-requestid", java.util.UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, out.size.toLong())
        exchange.responseBody.write(out)
    }

    override fun close() {
        server.stop(0)
    }

    public companion object {
        /** A time as the wire's epoch seconds, with a fraction for milliseconds. */
        public fun epochSeconds(time: Instant): java.math.BigDecimal = java.math.BigDecimal.valueOf(time.toEpochMilli(), 3)

        /** One page of [items] after [nextToken] (an index), at most [maxResults] long, with the next page's token. */
        public fun <T> page(items: List<T>, request: StandInRequest, key: String, render: (T) -> Any?): Map<String, Any?> {
            // Tokens here are plain list indexes, whereas the service's are opaque strings.
            val from = request.param("nextToken")?.toInt() ?: 0
            val size = request.param("maxResults")?.toInt() ?: 50
            val to = minOf(items.size, from + size)
            return mapOf(key to items.subList(minOf(from, to), to).map(render), "nextToken" to (if (to < items.size) to.toString() else null))
        }
    }
}
