/*
 * Tests the batch job operations of M2Client against M2StandIn. A Microfocus application is
 * created, file and script jobs are started, and definitions and steps are added through
 * standIn.batchJobs. The tests then read executions back, list them with filters and paging,
 * cancel them and list restart points. Execution ids returned by start() tie the calls together,
 * and lists are expected in start or insertion order.
 */
package aws.sdk.kotlin.services.m2

import aws.sdk.kotlin.services.m2.model.BatchJobExecutionStatus
import aws.sdk.kotlin.services.m2.model.BatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.BatchJobType
import aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionRequest
import aws.sdk.kotlin.services.m2.model.ConflictException
import aws.sdk.kotlin.services.m2.model.CreateApplicationRequest
import aws.sdk.kotlin.services.m2.model.Definition
import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.FileBatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.GetBatchJobExecutionRequest
import aws.sdk.kotlin.services.m2.model.ListBatchJobDefinitionsRequest
import aws.sdk.kotlin.services.m2.model.ListBatchJobExecutionsRequest
import aws.sdk.kotlin.services.m2.model.ListBatchJobRestartPointsRequest
import aws.sdk.kotlin.services.m2.model.ResourceNotFoundException
import aws.sdk.kotlin.services.m2.model.ScriptBatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.StartBatchJobRequest
import aws.sdk.kotlin.services.m2.model.fileBatchJobDefinition
import aws.sdk.kotlin.services.m2.model.fileBatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.scriptBatchJobDefinition
import aws.sdk.kotlin.services.m2.model.scriptBatchJobIdentifier
import aws.sdk.kotlin.services.m2.standin.BatchJobs
import aws.sdk.kotlin.services.m2.standin.M2StandIn
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class BatchJobsTest {
    private val standIn = M2StandIn()
    private val client = M2Client(standIn.endpoint)

    @AfterEach
    fun close() = standIn.close()

    private suspend fun app(): String = client.createApplication(
        CreateApplicationRequest { name = "batch"; engineType = EngineType.Microfocus; definition = Definition.Content("{}") },
    ).applicationId

    /**
     * A file job and a script job are the two union variants sent through StartBatchJob's
     * batchJobIdentifier.
     */
    private val payroll = BatchJobIdentifier.FileBatchJobIdentifier(FileBatchJobIdentifier { fileName = "PAYROLL.JCL"; folderPath = "jcl" })
    private val report = BatchJobIdentifier.ScriptBatchJobIdentifier(ScriptBatchJobIdentifier { scriptName = "report.sh" })

    /**
     * Every start sends jobParams DAY=1, exercising the map branch of
     * serializeStartBatchJobOperationBody.
     */
    private suspend fun start(appId: String, job: BatchJobIdentifier): String =
        client.startBatchJob(StartBatchJobRequest { applicationId = appId; batchJobIdentifier = job; jobParams = mapOf("DAY" to "1") }).executionId

    private suspend fun get(appId: String, id: String) =
        client.getBatchJobExecution(GetBatchJobExecutionRequest { applicationId = appId; executionId = id })

    /**
     * block runs after applicationId is set, so a filter or page setting in block is added to the
     * request.
     */
    private suspend fun list(appId: String, block: ListBatchJobExecutionsRequest.Builder.() -> Unit = {}) =
        client.listBatchJobExecutions(ListBatchJobExecutionsRequest { applicationId = appId; block() })

    @Test
    fun `a file job and a script job started are read back and listed`() = runBlocking<Unit> {
        val appId = app()
        val fileRun = get(appId, start(appId, payroll))
        assertEquals("PAYROLL.JCL", fileRun.jobName)
        assertEquals("jcl", fileRun.batchJobIdentifier?.fileBatchJobIdentifier?.folderPath)
        assertEquals(BatchJobExecutionStatus.Running, fileRun.status)
        // jobName is expected to be the file or script name, and a file job is expected to report
        // type Vse.
        assertEquals(BatchJobType.Vse, fileRun.jobType)
        assertTrue(fileRun.startTime.epochSeconds > 0)
        val scriptId = start(appId, report)
        val scriptRun = get(appId, scriptId)
        assertEquals("report.sh", scriptRun.batchJobIdentifier?.scriptBatchJobIdentifier?.scriptName)
        assertEquals("report.sh", scriptRun.jobName)
        val listed = list(appId).batchJobExecutions
        // Listing returns executions in start order, and each keeps its identifier variant.
        assertEquals(listOf(fileRun.executionId, scriptId), listed.map { it.executionId })
        assertEquals("PAYROLL.JCL", listed[0].batchJobIdentifier?.fileBatchJobIdentifier?.fileName)
        assertThrows<ResourceNotFoundException> { get(appId, "nope") }
    }

    @Test
    fun `batch job definitions are listed by prefix`() = runBlocking {
        val appId = app()
        // Definitions are added directly to standIn.batchJobs rather than through the client, in
        // this order.
        standIn.batchJobs.addFileDefinition(appId, "PAYROLL.JCL", "jcl")
        standIn.batchJobs.addScriptDefinition(appId, "PAYSLIPS.sh")
        standIn.batchJobs.addFileDefinition(appId, "REPORT.JCL")
        val found = client.listBatchJobDefinitions(ListBatchJobDefinitionsRequest { applicationId = appId; prefix = "PAY" }).batchJobDefinitions
        // Prefix "PAY" matches PAYROLL.JCL and PAYSLIPS.sh but not REPORT.JCL. The two results
        // keep insertion order, file definition first.
        assertEquals(2, found.size)
        assertEquals("jcl", found[0].fileBatchJobDefinition.folderPath)
        assertEquals("PAYSLIPS.sh", found[1].scriptBatchJobDefinition.scriptName)
    }

    @Test
    fun `restart points are the steps of the execution's job`() = runBlocking {
        val appId = app()
        // Steps are keyed by job name and added before the start, so the PAYROLL.JCL execution
        // picks them up. The first step relies on the Step defaults, which this test expects to
        // give restartable true.
        standIn.batchJobs.addSteps("PAYROLL.JCL", BatchJobs.Step(1, "SORT"), BatchJobs.Step(2, "PRINT", restartable = false, procStepName = "P1", procStepNumber = 1))
        val id = start(appId, payroll)
        val steps = client.listBatchJobRestartPoints(ListBatchJobRestartPointsRequest { applicationId = appId; executionId = id }).batchJobSteps!!
        assertEquals(listOf("SORT", "PRINT"), steps.map { it.stepName })
        // Only the second step was built with restartable = false, so the flags read true then
        // false.
        assertEquals(listOf(true, false), steps.map { it.stepRestartable })
        assertEquals(2, steps[1].stepNumber)
        assertEquals("P1", steps[1].procStepName)
    }

    @Test
    fun `a cancelled execution shows Cancelled and cannot be cancelled again`() = runBlocking {
        val appId = app()
        val id = start(appId, payroll)
        val cancel = CancelBatchJobExecutionRequest { applicationId = appId; executionId = id }
        client.cancelBatchJobExecution(cancel)
        val run = get(appId, id)
        assertEquals(BatchJobExecutionStatus.Cancelled, run.status)
        assertNotNull(run.endTime)
        // Cancelling an already cancelled execution must conflict, with resourceId naming the
        // execution.
        val e = assertThrows<ConflictException> { client.cancelBatchJobExecution(cancel) }
        assertEquals(id, e.resourceId)
    }

    @Test
    fun `listBatchJobExecutions filters by ids, job name, status and start time`() = runBlocking {
        val appId = app()
        val a = start(appId, payroll)
        // The 20 ms pauses on both sides of between put a's start time strictly before it, and b's
        // and c's strictly after it.
        delay(20)
        val between = Instant.now()
        delay(20)
        val b = start(appId, report)
        val c = start(appId, payroll)
        // c is cancelled so that the status filter has exactly one match.
        client.cancelBatchJobExecution(CancelBatchJobExecutionRequest { applicationId = appId; executionId = c })
        suspend fun ids(block: ListBatchJobExecutionsRequest.Builder.() -> Unit) = list(appId, block).batchJobExecutions.map { it.executionId }
        // a, b and c are a PAYROLL.JCL run, a report.sh run and a cancelled PAYROLL.JCL run. The
        // filters are expected to give [a,b] by id, [a,c] by job name, [c] by status, [b,c] after
        // between and [a] before it, each in start order.
        assertEquals(listOf(a, b), ids { executionIds = listOf(a, b) })
        assertEquals(listOf(a, c), ids { jobName = "PAYROLL.JCL" })
        assertEquals(listOf(c), ids { status = BatchJobExecutionStatus.Cancelled })
        assertEquals(listOf(b, c), ids { startedAfter = between })
        assertEquals(listOf(a), ids { startedBefore = between })
    }

    @Test
    fun `two pages of executions are joined by nextToken`() = runBlocking {
        val appId = app()
        // List(3) calls start three times in sequence, so started holds the ids in start order.
        val started = List(3) { start(appId, payroll) }
        val first = list(appId) { maxResults = 2 }
        assertEquals(2, first.batchJobExecutions.size)
        // The second page uses first.nextToken. It must end with a null token, and both pages
        // together must match started exactly, with no gap or duplicate.
        val second = list(appId) { maxResults = 2; nextToken = first.nextToken!! }
        assertNull(second.nextToken)
        assertEquals(started, (first.batchJobExecutions + second.batchJobExecutions).map { it.executionId })
    }
}
