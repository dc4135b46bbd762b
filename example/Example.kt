// The README's example: creates and starts an application through the client, against the service stand-in.
package aws.sdk.kotlin.services.m2.example

import aws.sdk.kotlin.services.m2.M2Client
import aws.sdk.kotlin.services.m2.model.CreateApplicationRequest
import aws.sdk.kotlin.services.m2.model.Definition
import aws.sdk.kotlin.services.m2.model.EngineType
import aws.sdk.kotlin.services.m2.model.GetApplicationRequest
import aws.sdk.kotlin.services.m2.model.StartApplicationRequest
import aws.sdk.kotlin.services.m2.standin.M2StandIn
import kotlinx.coroutines.runBlocking

/**
 * runBlocking lets main call the client's suspend functions by blocking the thread until they all
 * finish.
 */
fun main(): Unit = runBlocking {
    // use closes standIn when the block exits, whether normally or through an exception; the
    // client receives only its endpoint string.
    M2StandIn().use { standIn ->
        val client = M2Client(standIn.endpoint)
        val created = client.createApplication(
            CreateApplicationRequest {
                name = "payroll"
                engineType = EngineType.Microfocus
                definition = Definition.Content("""{"template-version": "2.0"}""")
            },
        )
        // The applicationId from createApplication links all three calls, and the client waits for
        // no status change between starting and reading back.
        client.startApplication(StartApplicationRequest { applicationId = created.applicationId })
        val app = client.getApplication(GetApplicationRequest { applicationId = created.applicationId })
        // status.value prints the status's own string, and if latestVersion is null, ?. makes the
        // output read version=null.
        println("id=${app.applicationId} name=${app.name} status=${app.status.value} version=${app.latestVersion?.applicationVersion}")
    }
}
