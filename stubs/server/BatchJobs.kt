// Part of the M2 service stand-in (see M2StandIn.kt): batch job definitions, executions and their steps.
package aws.sdk.kotlin.services.m2.standin

import java.time.Instant
import java.time.temporal.ChronoUnit

public class BatchJobs(private val standIn: M2StandIn) : StandInArea {
    /** A step of a job, as listBatchJobRestartPoints answers it. */
    public class Step(
        public val number: Int,
        public val name: String,
        public val restartable: Boolean = true,
        public val procStepName: String? = null,
        public val procStepNumber: Int = 0,
        public val condCode: String? = null,
    )

    private class Execution(val id: String, val applicationId: String, val identifier: Any, val jobName: String) {
        val startTime: Instant = now()
        /**
         * An execution starts Running and changes only when cancelled, where the service moves it
         * on its own through states such as Submitting, Succeeded and Failed.
         */
        var status = "Running"
        var endTime: Instant? = null
    }

    private val definitions = mutableMapOf<String, MutableList<Map<String, Map<String, String?>>>>()
    private val steps = mutableMapOf<String, List<Step>>()
    private val executions = linkedMapOf<String, Execution>()

    /** A JCL file job definition of [applicationId]. */
    public fun addFileDefinition(applicationId: String, fileName: String, folderPath: String? = null) {
        definitions.getOrPut(applicationId) { mutableListOf() } += mapOf("fileBatchJobDefinition" to mapOf("fileName" to fileName, "folderPath" to folderPath))
    }

    public fun addScriptDefinition(applicationId: String, scriptName: String) {
        definitions.getOrPut(applicationId) { mutableListOf() } += mapOf("scriptBatchJobDefinition" to mapOf("scriptName" to scriptName))
    }

    /** The steps of the job named [jobName] (its file or script name). */
    public fun addSteps(jobName: String, vararg jobSteps: Step) {
        steps[jobName] = jobSteps.toList()
    }

    override fun answer(request: StandInRequest): Map<String, Any?>? {
        val s = request.segments
        val app = s.getOrNull(1) ?: return null
        val q = request::param
        return when {
            request.matches("POST", "applications", "*", "batch-job") -> {
                standIn.applications.require(app)
                val identifier = request.obj(request.required("batchJobIdentifier"))
                val jobName = identifier["fileBatchJobIdentifier"]?.let { request.obj(it)["fileName"] } ?: identifier["scriptBatchJobIdentifier"]?.let { request.obj(it)["scriptName"] }
                val id = java.util.UUID.randomUUID().toString()
                executions[id] = Execution(id, app, identifier, jobName as? String ?: throw StandInError.validation("batchJobIdentifier"))
                mapOf("executionId" to id)
            }
            request.matches("GET", "applications", "*", "batch-job-executions", "*") -> render(execution(app, s[3]))
            request.matches("GET", "applications", "*", "batch-job-executions") -> {
                standIn.applications.require(app)
                val ids = request.query["executionIds"]
                val after = q("startedAfter")?.let(Instant::parse)
                val before = q("startedBefore")?.let(Instant::parse)
                val found = executions.values.filter {
                    it.applicationId == app && (ids == null || it.id in ids) && q("jobName").let { n -> n == null || n == it.jobName } &&
                        q("status").let { st -> st == null || st == it.status } &&
                        (after == null || it.startTime > after) && (before == null || it.startTime < before)
                }
                M2StandIn.page(found, request, "batchJobExecutions", ::render)
            }
            request.matches("POST", "applications", "*", "batch-job-executions", "*", "cancel") -> {
                val e = execution(app, s[3])
                if (e.endTime != null) throw StandInError.conflict("Execution ${e.id} is ${e.status}", e.id, "BatchJobExecution")
                // Cancelling ends the execution at once here, where the service first reports it
                // as Cancelling.
                e.status = "Cancelled"
                e.endTime = now()
                emptyMap()
            }
            request.matches("GET", "applications", "*", "batch-job-definitions") -> {
                standIn.applications.require(app)
                val found = definitions[app].orEmpty().filter { d ->
                    d.values.single().let { it["fileName"] ?: it["scriptName"]!! }.startsWith(q("prefix").orEmpty())
                }
                M2StandIn.page(found, request, "batchJobDefinitions") { it }
            }
            request.matches("GET", "applications", "*", "batch-job-executions", "*", "steps") -> mapOf(
                "batchJobSteps" to steps[execution(app, s[3]).jobName].orEmpty().map {
                    mapOf(
                        "stepNumber" to it.number, "stepName" to it.name, "procStepName" to it.procStepName,
                        "procStepNumber" to it.procStepNumber, "stepCondCode" to it.condCode, "stepRestartable" to it.restartable,
                    )
                },
            )
            else -> null
        }
    }

    private fun execution(app: String, id: String): Execution {
        standIn.applications.require(app)
        return executions[id]?.takeIf { it.applicationId == app } ?: throw StandInError.notFound("BatchJobExecution", id)
    }

    /**
     * jobType is always VSE here, whatever the job; the service reports the job's own type, such
     * as JES2 or JES3.
     */
    private fun render(e: Execution): Map<String, Any?> = mapOf(
        "applicationId" to e.applicationId, "executionId" to e.id, "jobName" to e.jobName, "jobType" to "VSE",
        "status" to e.status, "startTime" to M2StandIn.epochSeconds(e.startTime), "endTime" to e.endTime?.let(M2StandIn::epochSeconds),
        "batchJobIdentifier" to e.identifier,
    )
}

/** Now, to the millisecond that the wire's times carry. */
private fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)
