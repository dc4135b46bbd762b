/*
 * Tests the application operations of M2Client end to end against M2StandIn's endpoint. Requests
 * go through the serializers, and the responses and errors come back through the deserializers.
 * Other tests use answering(), a JDK HttpServer that returns one fixed status and body for every
 * path. These tests check error mapping for unknown codes, unparseable bodies and namespaced
 * __type values.
 */
package aws.sdk.kotlin.services.m2

import aws.sdk.kotlin.services.m2.model.ApplicationLifecycle
import aws.sdk.kotlin.services.m2.model.ApplicationVersionLifecycle
import aws.sdk.kotlin.services.m2.model.ConflictException
import aws.sdk.kotlin.services.m2.model.CreateApplicationRequest
import aws.sdk.kotlin.services.m2.model.Definition
import aws.sdk.kotlin.services.m2.model.DeleteApplicationRequest
import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.GetApplicationRequest
import aws.sdk.kotlin.services.m2.model.GetApplicationVersionRequest
import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.sdk.kotlin.services.m2.model.ResourceNotFoundException
import aws.sdk.kotlin.services.m2.model.StartApplicationRequest
import aws.sdk.kotlin.services.m2.model.StopApplicationRequest
import aws.sdk.kotlin.services.m2.model.ValidationException
import aws.sdk.kotlin.services.m2.model.ValidationExceptionReason
import aws.sdk.kotlin.services.m2.standin.M2StandIn
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetSocketAddress

class ApplicationsTest {
    /**
     * JUnit builds a new test instance per method by default, so each test gets its own M2StandIn
     * and client, closed after each test.
     */
    private val standIn = M2StandIn()
    private val client = M2Client(standIn.endpoint)

    @AfterEach
    fun close() = standIn.close()

    /**
     * Creates an application with fixed fields and returns only its id. Tests pass name "" to
     * trigger validation, or call it twice to trigger a conflict on the same name.
     */
    private suspend fun create(name: String = "payroll"): String = client.createApplication(
        CreateApplicationRequest {
            this.name = name
            engineType = EngineType.Bluage
            description = "nightly payroll"
            roleArn = "arn:role/payroll"
            tags = mapOf("team" to "hr")
            definition = Definition.Content("""{"listeners": []}""")
        },
    ).applicationId

    private suspend fun get(id: String) = client.getApplication(GetApplicationRequest { applicationId = id })

    @Test
    fun `create then get returns the given fields`() = runBlocking {
        val app = get(create())
        assertEquals("payroll", app.name)
        assertEquals("nightly payroll", app.description)
        assertEquals(EngineType.Bluage, app.engineType)
        assertEquals("arn:role/payroll", app.roleArn)
        assertEquals(mapOf("team" to "hr"), app.tags)
        assertEquals(ApplicationLifecycle.Available, app.status)
        // A newly created application is expected to report version 1 as its latest.
        assertEquals(1, app.latestVersion?.applicationVersion)
    }

    @Test
    fun `getApplicationVersion returns the definition content`() = runBlocking {
        val id = create()
        // Version 1 must return the exact definition string given to create().
        val version = client.getApplicationVersion(GetApplicationVersionRequest { applicationId = id; applicationVersion = 1 })
        assertEquals("""{"listeners": []}""", version.definitionContent)
        assertEquals(ApplicationVersionLifecycle.Available, version.status)
    }

    @Test
    fun `start then stop change the status that get shows`() = runBlocking {
        val id = create()
        client.startApplication(StartApplicationRequest { applicationId = id })
        val started = get(id)
        assertEquals(ApplicationLifecycle.Running, started.status)
        // lastStartTime is expected to be set after start; only the status is checked after stop.
        assertNotNull(started.lastStartTime)
        client.stopApplication(StopApplicationRequest { applicationId = id })
        assertEquals(ApplicationLifecycle.Stopped, get(id).status)
    }

    @Test
    fun `delete then get throws ResourceNotFoundException`() = runBlocking {
        val id = create()
        client.deleteApplication(DeleteApplicationRequest { applicationId = id })
        // After deletion the same id must fail with the modeled exception, and resourceId must
        // echo the id.
        val e = assertThrows<ResourceNotFoundException> { get(id) }
        assertEquals(id, e.resourceId)
        // errorCode and requestId come from the error metadata, not from the exception's own
        // fields.
        assertEquals("ResourceNotFoundException", e.sdkErrorMetadata.errorCode)
        assertNotNull(e.sdkErrorMetadata.requestId)
    }

    @Test
    fun `a 400 becomes ValidationException with its reason and fields`() = runBlocking {
        // An empty name is expected to fail with reason FieldValidationFailed and a fieldList
        // naming only "name".
        val e = assertThrows<ValidationException> { create(name = "") }
        assertEquals(ValidationExceptionReason.FieldValidationFailed, e.reason)
        assertEquals(listOf("name"), e.fieldList?.map { it.name })
    }

    @Test
    fun `a 409 becomes ConflictException with the resource id`() = runBlocking {
        val id = create()
        // A second create with the same default name conflicts, and the exception's resourceId
        // points at the first application.
        val e = assertThrows<ConflictException> { create() }
        assertEquals(id, e.resourceId)
        assertEquals("Application", e.resourceType)
    }

    private fun answering(status: Int, body: String, block: suspend (M2Client) -> Unit) {
        // Port 0 picks a free port, and the address is read back after start() to build the client
        // URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One context at "/" answers every path with the same status and body, whatever the
        // request.
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            runBlocking { block(M2Client("http://127.0.0.1:${server.address.port}")) }
        } finally {
            // stop(0) runs in finally, so the server shuts down even when an assertion inside
            // block fails.
            server.stop(0)
        }
    }

    @Test
    fun `an unknown error code gives a plain M2Exception with the server's message`() =
        answering(400, """{"code": "BrandNewException", "message": "something new"}""") { client ->
            val e = assertThrows<M2Exception> { client.getApplication(GetApplicationRequest { applicationId = "x" }) }
            // The class must be exactly M2Exception, not a subclass, because "BrandNewException"
            // matches no modeled error. The code and message are still taken from the body.
            assertEquals(M2Exception::class, e::class)
            assertEquals("something new", e.message)
            assertEquals("BrandNewException", e.sdkErrorMetadata.errorCode)
        }

    @Test
    fun `an unreadable error body gives M2Exception with a cause`() =
        answering(500, "<html>oops</html>") { client ->
            val e = assertThrows<M2Exception> { client.startApplication(StartApplicationRequest { applicationId = "x" }) }
            // An HTML body cannot be parsed as JSON, so the exception carries this fixed message
            // and the parse failure as its cause.
            assertEquals("Failed to parse response as 'restJson1' error", e.message)
            assertNotNull(e.cause)
        }

    @Test
    fun `a namespaced __type in the body names the modeled exception`() =
        answering(409, """{"__type": "aws.m2#ConflictException:extra", "message": "busy", "resourceId": "r1"}""") { client ->
            val e = assertThrows<ConflictException> { client.startApplication(StartApplicationRequest { applicationId = "x" }) }
            assertEquals("r1", e.resourceId)
            assertEquals("busy", e.message)
        }
}
