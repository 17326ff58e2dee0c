package app.ui3

import tasks.BackgroundTask
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/** A finished task's result: its failure is thrown as an ExecutionException, a cancel as a CancellationException. */
fun getTaskResult(task: BackgroundTask): Any? {
    if (task.isSuccessful) return task.result
    if (task.isCanceled) throw CancellationException("Task is already canceled")
    throw ExecutionException(task.exception)
}
