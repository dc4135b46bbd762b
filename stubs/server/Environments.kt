// Part of the M2 service stand-in (see M2StandIn.kt): runtime environments, deployments and engine versions.
package aws.sdk.kotlin.services.m2.standin

import java.time.Instant
import java.util.UUID

/**
 * Keeps environments, deployments and engine versions in memory and answers their routes from that
 * state. Unlike M2, nothing here runs asynchronously: new environments start Available, and
 * deployments start Succeeded at once.
 */
public class Environments(private val standIn: M2StandIn) : StandInArea {
    private val environments = linkedMapOf<String, Map<String, Any?>>()
    private val deployments = mutableMapOf<String, Map<String, Any?>>()
    private val engineVersions = mutableListOf<Map<String, Any?>>()
    private val summary = setOf("environmentArn", "environmentId", "name", "engineType", "engineVersion", "instanceType", "status", "creationTime", "networkType")

    /** Stores an environment, returning its id; [members] (wire names and values) add to or replace the defaults. */
    public fun addEnvironment(name: String, vararg members: Pair<String, Any?>): String {
        val id = "env-" + UUID.randomUUID().toString().take(8)
        environments[id] = mapOf(
            "environmentId" to id, "environmentArn" to "arn:aws:m2:local:000000000000:env/$id", "name" to name,
            "engineType" to "microfocus", "engineVersion" to "8.0", "instanceType" to "M2.m5.large", "status" to "Available",
            "networkType" to "ipv4", "creationTime" to M2StandIn.epochSeconds(Instant.now()), "publiclyAccessible" to false,
            "securityGroupIds" to listOf<String>(), "subnetIds" to listOf<String>(), "vpcId" to "vpc-local",
        ) + members
        return id
    }

    /** Deploys the application there (its environmentId); returns the deployment id. */
    public fun addDeployment(applicationId: String, environmentId: String, applicationVersion: Int = 1): String {
        val app = standIn.applications.require(applicationId)
        environment(environmentId)
        val id = "dep-" + UUID.randomUUID().toString().take(8)
        deployments["$applicationId/$id"] = mapOf(
            "applicationId" to applicationId, "applicationVersion" to applicationVersion, "deploymentId" to id,
            "environmentId" to environmentId, "status" to "Succeeded", "creationTime" to M2StandIn.epochSeconds(Instant.now()),
        )
        app.environmentId = environmentId
        return id
    }

    public fun addEngineVersion(engineType: String, engineVersion: String) {
        engineVersions += mapOf("engineType" to engineType, "engineVersion" to engineVersion)
    }

    private fun environment(id: String) = environments[id] ?: throw StandInError.notFound("Environment", id)

    override fun answer(request: StandInRequest): Map<String, Any?>? {
        val s = request.segments
        val type = request.param("engineType")
        return when {
            request.matches("GET", "environments", "*") -> environment(s[1])
            request.matches("GET", "environments") -> {
                val names = request.query["names"]
                val found = environments.values.filter { (names == null || it["name"] in names) && (type == null || it["engineType"] == type) }
                M2StandIn.page(found, request, "environments") { env -> env.filterKeys { it in summary } }
            }
            request.matches("DELETE", "environments", "*") -> {
                environment(s[1])
                val app = standIn.applications.all().firstOrNull { it.environmentId == s[1] }
                if (app != null) throw StandInError.conflict("Application ${app.id} is deployed there", s[1], "Environment")
                environments.remove(s[1])
                emptyMap()
            }
            request.matches("GET", "applications", "*", "deployments", "*") -> {
                standIn.applications.require(s[1])
                deployments["${s[1]}/${s[3]}"] ?: throw StandInError.notFound("Deployment", s[3])
            }
            request.matches("DELETE", "applications", "*", "environment", "*") -> {
                val app = standIn.applications.require(s[1])
                environment(s[3])
                if (app.environmentId != s[3]) throw StandInError.conflict("Application ${app.id} is not deployed in ${s[3]}", app.id, "Application")
                app.environmentId = null
                emptyMap()
            }
            // Lists only the versions added through addEngineVersion, so the list is empty until
            // then, whereas M2 lists its supported engine versions.
            request.matches("GET", "engine-versions") ->
                M2StandIn.page(engineVersions.filter { type == null || it["engineType"] == type }, request, "engineVersions") { it }
            else -> null
        }
    }
}
