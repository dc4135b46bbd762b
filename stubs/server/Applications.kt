// Part of the M2 service stand-in (see M2StandIn.kt): applications, their versions and their status.
package aws.sdk.kotlin.services.m2.standin

import java.time.Instant

public class Applications(private val standIn: M2StandIn) : StandInArea {
    public class Application(
        public val id: String,
        public val arn: String,
        public val name: String,
        public val description: String?,
        public val engineType: String,
        public val roleArn: String?,
        public val kmsKeyId: String?,
        public val definitionContent: String,
        public val tags: MutableMap<String, String>,
        public val creationTime: Instant,
    ) {
        /**
         * A new application is Available at once, and start or stop switches status in one step,
         * where the service passes through states such as Creating, Starting and Stopping.
         */
        public var status: String = "Available"
        public var lastStartTime: Instant? = null
        public var environmentId: String? = null
    }

    private val byId = linkedMapOf<String, Application>()

    /** The stored application, or a 404 ResourceNotFoundException. */
    public fun require(applicationId: String): Application = byId[applicationId] ?: throw StandInError.notFound("Application", applicationId)

    public fun byArn(arn: String): Application? = byId.values.firstOrNull { it.arn == arn }

    public fun all(): Collection<Application> = byId.values

    override fun answer(request: StandInRequest): Map<String, Any?>? = when {
        request.matches("POST", "applications") -> create(request)
        request.matches("GET", "applications", "*") -> render(require(request.segments[1]))
        request.matches("GET", "applications", "*", "versions", "*") -> version(require(request.segments[1]), request.segments[3])
        request.matches("POST", "applications", "*", "start") -> changeStatus(request.segments[1], "Running")
        request.matches("POST", "applications", "*", "stop") -> changeStatus(request.segments[1], "Stopped")
        request.matches("DELETE", "applications", "*") -> emptyMap<String, Any?>().also { byId.remove(require(request.segments[1]).id) }
        else -> null
    }

    private fun create(request: StandInRequest): Map<String, Any?> {
        val name = request.required("name") as String
        val engineType = request.required("engineType") as String
        byId.values.firstOrNull { it.name == name }?.let { throw StandInError.conflict("Application $name already exists", it.id, "Application") }
        val definition = request.body["definition"]?.let { request.obj(it) }.orEmpty()
        val id = "app-" + java.util.UUID.randomUUID().toString().take(8)
        // The ARN has a fixed region and account part, where the service's ARNs carry the caller's
        // region and account.
        @Suppress("UNCHECKED_CAST")
        val app = Application(
            id, "arn:aws:m2:local:000000000000:app/$id", name, request.body["description"] as String?, engineType,
            request.body["roleArn"] as String?, request.body["kmsKeyId"] as String?,
            (definition["content"] ?: definition["s3Location"] ?: "") as String,
            (request.body["tags"] as Map<String, String>?).orEmpty().toMutableMap(), Instant.now(),
        )
        byId[id] = app
        return mapOf("applicationArn" to app.arn, "applicationId" to id, "applicationVersion" to 1)
    }

    private fun render(app: Application): Map<String, Any?> = mapOf(
        "applicationArn" to app.arn, "applicationId" to app.id, "name" to app.name, "description" to app.description,
        "engineType" to app.engineType, "roleArn" to app.roleArn, "kmsKeyId" to app.kmsKeyId, "status" to app.status,
        "creationTime" to M2StandIn.epochSeconds(app.creationTime), "lastStartTime" to app.lastStartTime?.let(M2StandIn::epochSeconds),
        "environmentId" to app.environmentId, "tags" to app.tags,
        "latestVersion" to mapOf("applicationVersion" to 1, "creationTime" to M2StandIn.epochSeconds(app.creationTime), "status" to "Available"),
    )

    private fun version(app: Application, version: String): Map<String, Any?> {
        // Only version 1 exists here; the service adds a version each time an application is
        // updated.
        if (version != "1") throw StandInError.notFound("ApplicationVersion", "${app.id}/$version")
        return mapOf(
            "applicationVersion" to 1, "creationTime" to M2StandIn.epochSeconds(app.creationTime), "definitionContent" to app.definitionContent,
            "name" to app.name, "description" to app.description, "status" to "Available",
        )
    }

    /** Moves the application to [to]; one already there is in the wrong state for the call (409). */
    private fun changeStatus(applicationId: String, to: String): Map<String, Any?> {
        val app = require(applicationId)
        if (app.status == to) throw StandInError.conflict("Application ${app.id} is already $to", app.id, "Application")
        app.status = to
        if (to == "Running") app.lastStartTime = Instant.now()
        return emptyMap()
    }
}
