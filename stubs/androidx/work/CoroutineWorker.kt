// Stands in for WorkManager's CoroutineWorker: runs doWork as a coroutine on the default
// dispatcher. It extends the app's worker base, so the app's worker factory can hand it out.
package androidx.work

import android.content.Context
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) :
    workbase.ListenableWorker(appContext, params) {

    abstract suspend fun doWork(): Result

    final override fun startWork(): Future<Result> =
        CompletableFuture.supplyAsync { runBlocking(Dispatchers.Default) { doWork() } }
}
