package tasks

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/** A gms Task, under the name the decompiled code gives it. */
typealias BackgroundTask = Task<*>

fun BackgroundTask.isDone(): Boolean = isComplete

fun BackgroundTask.addSuccessListener(executor: Executor, listener: OnSuccessListener<Any?>): Task<*> = addOnSuccessListener(executor, listener)

fun BackgroundTask.addFailureListener(executor: Executor, listener: OnFailureListener): Task<*> = addOnFailureListener(executor, listener)

/** The executors the task helpers hand listeners to. */
object TaskExecutors {
    /** Runs a listener on the thread that completes the task. */
    @JvmField
    val IMMEDIATE: Executor = Executor { it.run() }
}
