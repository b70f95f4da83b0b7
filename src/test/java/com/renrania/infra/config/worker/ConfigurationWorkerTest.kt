/*
 * Runs the configuration worker against a fake service that logs each call into a shared list and
 * can be told to fail the project refresh. A new worker is made for each case with a fixed project
 * id, and the logged calls show which refreshes ran and in what order.
 */
package com.renrania.infra.config.worker

import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import authstore.AuthStore
import config.ConfigService
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigurationWorkerTest {
    /**
     * Shared by every worker built in one test, so later assertions also see the calls from
     * earlier runs.
     */
    private val calls = mutableListOf<String>()
    private var failProject = false

    private val service = object : ConfigService {
        override suspend fun refreshProject(projectId: String) {
            calls += "project $projectId"
            // The call is logged before it throws, so a failed refresh still shows in calls.
            if (failProject) throw IllegalStateException("offline")
        }

        override suspend fun refreshConfiguration(projectId: String) {
            calls += "configuration $projectId"
        }
    }

    private fun worker(id: String) = ConfigurationWorker(
        RuntimeEnvironment.getApplication(),
        WorkerParameters(UUID.randomUUID()),
        object : AuthStore {
            override val projectId = id
        },
        service,
    )

    @Test
    fun refreshesTheProjectThenItsConfiguration() = runBlocking {
        assertEquals(Result.success(), worker("p1").doWork())
        assertEquals(listOf("project p1", "configuration p1"), calls)
    }

    @Test
    fun anEmptyProjectIdOrAFailureEndsInFailure() = runBlocking {
        // With an empty project id, the worker must fail before contacting the service.
        assertEquals(Result.failure(), worker("").doWork())
        assertEquals(emptyList<String>(), calls)
        failProject = true
        // startWork() returns a future whose get() blocks until the work completes; once the
        // project refresh throws, the configuration refresh must not run.
        assertEquals(Result.failure(), worker("p1").startWork().get())
        assertEquals(listOf("project p1"), calls)
    }
}
