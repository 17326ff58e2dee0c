package app.ui3

import alerts.DialogHost
import buffers.BufferView
import callbacks.ActionCallback
import callbacks.Callback1
import callbacks.ComposableFunction2
import concurrency.BlockingTask
import concurrency.Dispatch
import concurrency.FailedState
import concurrency.LoopHolder
import concurrency.LoopRunner
import concurrency.PendingState
import concurrency.StandaloneTask
import concurrency.StartMode
import concurrency.StateBoxes
import concurrency.TaskContext
import concurrency.TaskScope
import contextutil.ContextFactory
import dataforms.DataItemForm
import dialogparts.ConfirmCancelButtons
import dialogparts.ConfirmCancelDialogRestart
import dialogparts.LabelledItemContent
import dialogparts.SingleButtonDialogRestart
import dialogparts.SingleButtonRow
import dialogs.DialogHandlers
import dialogs.TwoButtonDialogRestart
import dialogs.TwoButtonRow
import exec.TaskExecutor
import execcontext.EmptyExecContext
import execcontext.ExecContext
import execcontext.Interceptor
import execcontext.InterceptorKey
import items.LabelledItemRestart
import lambdas.ComposableBlock
import latches.LatchListener
import lists.EmptyValueList
import params.ParamCollector
import params.QueryDecoding
import savescopes.SaveDialogRestart
import saving.SaveDialogContent
import services.AppService
import tasks.BackgroundTask
import tasks.CancelListener
import tasks.CancelListenerEntry
import tasks.TaskExecutors
import tasks.TaskImpl
import textparts.TextContent
import uitree.TreeBuilder
import uitree.TreeBuilderImpl
import windows.DialogOptions
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.LockSupport

fun showConfirmCancelDialog(
    changed: Int,
    defaults: Int,
    viewId: Long,
    composer: TreeBuilder,
    title: String,
    infoMsg: String,
    textBtnConfirm: String,
    textBtnCancel: String,
    onClickBtnConfirm: ActionCallback,
    onClickBtnCancel: ActionCallback,
    visible: Boolean
) {
    // Any other TreeBuilder fails here with a ClassCastException.
    val impl = composer as TreeBuilderImpl
    impl.startGroup(-1123506953)
    var show = visible
    val visibleDefault = defaults and 1
    // Record which arguments changed since the last pass
    var dirty = if (visibleDefault != 0) {
        // A defaulted visible is never asked about; it is marked 6 so it cannot make the group
        // look changed.
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (impl.changedFlag(show)) 4 else 2) or changed
    } else {
        changed
    }
    // Slots, and the matching defaults bits, run visible, title, infoMsg, textBtnConfirm, viewId,
    // onClickBtnConfirm, textBtnCancel, onClickBtnCancel, not in parameter order. The restart
    // block passes the arguments in this same order.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(title)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(infoMsg)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(textBtnConfirm)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changedLong(viewId)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnConfirm)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(textBtnCancel)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnCancel)) 8388608 else 4194304)
    }
    // A slot holds 2 when its argument is unchanged, 4 when changed and 6 when defaulted. The mask
    // keeps the 2 of a 6 and clears the 4, so defaulted arguments never block skipping. It only
    // skips when every one of the eight slots masks to 2 (0x492492) and bit 0 of changed is clear.
    if ((dirty and 0x16db6db) == 4793490 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        if (visibleDefault != 0) {
            // The default for visible is applied only when the body runs; a skipped pass keeps the
            // previous dialog untouched.
            show = false
        }
        if (show) {
            DialogHost.alertDialog(
                DialogHandlers.confirmCancelHandler,
                com.bumptech.glide.d_2.K(
                    impl, -1221435894,
                    ConfirmCancelButtons(onClickBtnCancel, onClickBtnConfirm, textBtnCancel, textBtnConfirm, viewId)
                ),
                null,
                null,
                com.bumptech.glide.d_2.K(impl, 815670887, TextContent(title, 6)),
                com.bumptech.glide.d_2.K(impl, -1368605050, TextContent(infoMsg, 7)),
                null, 0L, 0L, null, impl, 221238, 972
            )
        }
    }
    val scope = impl.endGroup()
    // A null scope means nothing can restart this group, so no restart block is stored.
    if (scope != null) {
        // The original changed and defaults are stored, not dirty, so a restart recomputes the
        // change flags.
        scope.restartBlock = ConfirmCancelDialogRestart(
            show, title, infoMsg, textBtnConfirm, viewId, onClickBtnConfirm, textBtnCancel, onClickBtnCancel,
            changed, defaults
        )
    }
}

fun emitDelimitedPair(
    out: ParamCollector,
    source: String,
    start: Int,
    delimiter: Int,
    end: Int,
    decodeEntities: Boolean,
) {
    // A delimiter of -1 means the segment has no separator. The trimmed text is emitted with
    // EmptyValueList.NONE, and a blank segment emits nothing.
    if (delimiter == -1) {
        val trimmedStart = skipWhitespace(start, end, source)
        val trimmedEnd = trimEndIndex(trimmedStart, end, source)
        if (trimmedEnd > trimmedStart) {
            val content = if (decodeEntities) QueryDecoding.decodeComponent(source, trimmedStart, trimmedEnd) else source.substring(trimmedStart, trimmedEnd)
            out.putAll(EmptyValueList.NONE, content)
        }
    } else {
        val nameStart = skipWhitespace(start, delimiter, source)
        val nameEnd = trimEndIndex(nameStart, delimiter, source)
        // A pair with an empty name is dropped even if it has a value; an empty value is still
        // stored. For "a=b" with the delimiter at 1, the name comes from [start, 1) and the value
        // from [2, end).
        if (nameEnd > nameStart) {
            val name = if (decodeEntities) QueryDecoding.decodeComponent(source, nameStart, nameEnd) else source.substring(nameStart, nameEnd)
            val valueStart = skipWhitespace(delimiter + 1, end, source)
            val valueEnd = trimEndIndex(valueStart, end, source)
            // Only value decoding passes true, so names and values can decode differently.
            val value = if (decodeEntities) QueryDecoding.decodeComponent(source, valueStart, valueEnd, true) else source.substring(valueStart, valueEnd)
            out.put(name, value)
        }
    }
}

fun BufferView.copyBufferState(child: ByteBuffer) {
    // Limit goes first, so a position past the old limit is checked against the new one when limit
    // and position are validated as in ByteBuffer.
    setLimit(child.limit())
    setPosition(child.position())
}

fun showTwoButtonDialog(
    visible: Boolean,
    title: String,
    infoMsg: String,
    textBtnOne: String,
    textBtnTwo: String,
    viewId: Long,
    onClickBtnBtnOne: ActionCallback,
    onClickBtnBtnTwo: ActionCallback,
    textBtnCancel: String,
    onClickBtnCancel: ActionCallback,
    composer: TreeBuilder,
    changed: Int,
    defaults: Int
) {
    val impl = composer as TreeBuilderImpl
    impl.startGroup(278080490)
    var show = visible
    val visibleDefault = defaults and 1
    // Record which arguments changed since the last pass
    var dirty = if (visibleDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (impl.changedFlag(show)) 4 else 2) or changed
    } else {
        changed
    }
    // Slot order here is visible, title, infoMsg, textBtnOne, textBtnTwo, viewId,
    // onClickBtnBtnOne, onClickBtnBtnTwo, textBtnCancel, onClickBtnCancel; each slot is three bits
    // wide, starting at bit 1.
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(title)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(infoMsg)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(textBtnOne)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(textBtnTwo)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (impl.changedLong(viewId)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnBtnOne)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnBtnTwo)) 8388608 else 4194304)
    }
    if ((defaults and 0x100) != 0) {
        dirty = dirty or 100663296
    } else if ((0xe000000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(textBtnCancel)) 67108864 else 33554432)
    }
    if ((defaults and 0x200) != 0) {
        dirty = dirty or 805306368
    } else if ((0x70000000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickBtnCancel)) 536870912 else 268435456)
    }
    // Same test over ten slots: 0x12492492 means every slot masks to 2, so a single changed
    // argument forces the dialog to be rebuilt.
    if ((0x5b6db6db and dirty) == 306783378 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        if (visibleDefault != 0) {
            show = false
        }
        if (show) {
            DialogHost.alertDialog(
                DialogHandlers.twoButtonHandler,
                com.bumptech.glide.d_2.K(
                    impl, 1687935229,
                    TwoButtonRow(onClickBtnBtnOne, onClickBtnBtnTwo, onClickBtnCancel, textBtnOne, viewId, textBtnTwo, textBtnCancel)
                ),
                null,
                null,
                com.bumptech.glide.d_2.K(impl, -1270420134, TextContent(title, 8)),
                com.bumptech.glide.d_2.K(impl, -824882823, TextContent(infoMsg, 9)),
                null, 0L, 0L, null, impl, 221238, 972
            )
        }
    }
    val scope = impl.endGroup()
    if (scope != null) {
        scope.restartBlock = TwoButtonDialogRestart(
            show, title, infoMsg, textBtnOne, textBtnTwo, viewId, onClickBtnBtnOne, onClickBtnBtnTwo, textBtnCancel,
            onClickBtnCancel, changed, defaults
        )
    }
}

fun showLabelledItem(
    label: String,
    viewId: Long,
    onClick: ActionCallback,
    onPrimary: ActionCallback,
    onSecondary: ActionCallback,
    composer: TreeBuilder,
    changed: Int
) {
    val impl = composer as TreeBuilderImpl
    impl.startGroup(1771044802)
    // Record which arguments changed since the last pass
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.changed(label)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changedLong(viewId)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPrimary)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onSecondary)) 16384 else 8192)
    }
    // Same test over five slots with no defaults: 0x2492 is 2 in each slot, so it skips only if no
    // argument changed.
    if ((0xb6db and dirty) == 9362 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        // Moves onClick's slot (bits 7 to 9) down to bits 1 to 3, the callee's first slot. If
        // onClick changed, 256 shifted right by 6 gives 4, which is passed on.
        com.bumptech.glide.d_2.f(
            onClick, null,
            com.bumptech.glide.d_2.K(impl, 1029779723, LabelledItemContent(label, onSecondary, onPrimary, onClick, viewId)),
            impl, ((dirty shr 6) and 0xe) or 0x180, 2
        )
    }
    val scope = impl.endGroup()
    if (scope != null) {
        scope.restartBlock = LabelledItemRestart(label, viewId, onClick, onPrimary, onSecondary, changed)
    }
}

fun createAndStartCoroutine(
    scope: TaskScope,
    context: ExecContext = EmptyExecContext.EMPTY,
    block: ComposableFunction2): StandaloneTask {

    val job = StandaloneTask(ContextFactory.forScope(scope, context), true);
    // The task is passed as its own receiver and starts at once in DEFAULT mode.
    job.start(StartMode.DEFAULT, job, block);
    return job;
}

fun getResult(
    scope: TaskContext,
    block: ComposableFunction2) : Any? {

    val currentThread = Thread.currentThread()
    var uiEventLoop: LoopRunner? = null;
    val key = InterceptorKey.KEY
    val contextInterceptor = scope.lookup(key) as Interceptor?
    val empty = EmptyExecContext.EMPTY
    var context: ExecContext

    // With no interceptor, the current thread's loop is used. The default dispatcher is added only
    // when the combined context still lacks an interceptor.
    if (contextInterceptor == null) {
        uiEventLoop = LoopHolder.currentLoop();
        context = ContextFactory.combine(empty, com.bumptech.glide.c_2.G0(scope, uiEventLoop), true);
        if (context !== Dispatch.DEFAULT_DISPATCHER && context.elementFor(key) == null) {
            context = context.plus(Dispatch.DEFAULT_DISPATCHER);
        }
    } else {
        if (contextInterceptor is LoopRunner) {
            uiEventLoop = contextInterceptor;
        }
        uiEventLoop = LoopHolder.localLoop.get() as LoopRunner?;
        context = ContextFactory.combine(empty, scope, true);
        if (context !== Dispatch.DEFAULT_DISPATCHER && context.elementFor(key) == null) {
            context = context.plus(Dispatch.DEFAULT_DISPATCHER);
        }
    }
    val coroutine = BlockingTask<Any?>(
        context, currentThread, uiEventLoop);
    coroutine.startBlocking(StartMode.DEFAULT, coroutine, block);
    val eventLoop = coroutine.loop;
    eventLoop?.acquire(false)
    run {
        try {
            while (!Thread.interrupted()) {
                // Without a loop, this parks with no timeout until the task unparks this thread.
                val parkNanos = if (eventLoop != null) eventLoop.processNext() else Long.MAX_VALUE;

                // Stop parking once the task has left its pending state
                if (coroutine.state() !is PendingState) return@run;
                // The task is the park blocker, so thread dumps show what this thread waits on.
                LockSupport.parkNanos(coroutine, parkNanos);
            }
            // Interrupted
            val ie = InterruptedException()
            // The task is cancelled before the interrupt is rethrown, so it does not keep running
            // unobserved.
            coroutine.cancelWith(ie)
            throw ie
        } finally {
            // Runs on every exit, normal, interrupted or failing, so each acquire is paired with a
            // release.
            eventLoop?.release(false)
        }
    }
    // now return result

    val result = StateBoxes.unbox(coroutine.state())
    (result as? FailedState)?.let { throw it.cause };
    // A FailedState has already thrown its cause above, so only a successful value gets here.
    return result;
}

fun showSaveDialog(
    visible: Boolean,
    dataItemForm: DataItemForm,
    value: Long,
    secondValue: Long,
    onSaveClick: Callback1,
    onDismiss: ActionCallback,
    composer: TreeBuilder,
    changed: Int,
    defaults: Int
) {
    val impl = composer as TreeBuilderImpl
    impl.startGroup(1935053704)
    var show = visible
    // Only the default for visible is handled; the other arguments are always taken as given.
    if ((defaults and 1) != 0) {
        show = false
    }
    if (show) {
        // Bits 16 to 18 of changed move down to the callee's first slot. There is no dirty check
        // here, so this function never skips.
        com.bumptech.glide.d_2.f(
            onDismiss, DialogOptions(true),
            com.bumptech.glide.d_2.K(
                impl, -913669738,
                SaveDialogContent(onDismiss, dataItemForm, value, secondValue, onSaveClick, 3)
            ),
            impl, ((changed shr 15) and 0xe) or 0x1b0, 0
        )
    }
    val scope = impl.endGroup()
    if (scope != null) {
        scope.restartBlock = SaveDialogRestart(show, dataItemForm, value, secondValue, onSaveClick, onDismiss, changed, defaults)
    }
}

@Throws(InterruptedException::class, ExecutionException::class)
fun awaitTaskResult(task: BackgroundTask) : Any? {
    AppService.knit("Must not be called on the main application thread");
    AppService.withContext(task, "Task must not be null");
    return if (task.isDone()) getTaskResult(task) else run {
        val l = LatchListener();
        val executor: TaskExecutor = TaskExecutors.IMMEDIATE;
        task.addSuccessListener(executor,l);
        task.addFailureListener(executor,l);
        val impl = task as TaskImpl
        impl.listenerQueue.add(CancelListenerEntry(executor, l as CancelListener))
        // A task that finished between the isDone check and the listener registration would never
        // count the latch down, so queued listeners are flushed now.
        impl.flushIfDone()
        (l.latch as CountDownLatch).await()
        getTaskResult(task)
    }
}

fun showSingleButtonDialog(
    visible: Boolean,
    title: String?,
    infoMsg: String,
    textButton: String,
    viewId: Long,
    onClickButton: ActionCallback,
    composer: TreeBuilder,
    changed: Int,
    defaults: Int
) {
    val impl = composer as TreeBuilderImpl
    impl.startGroup(2142431983)
    var show = visible
    var titleValue = title
    val visibleDefault = defaults and 1
    // Record which arguments changed since the last pass
    var dirty = if (visibleDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (impl.changedFlag(show)) 4 else 2) or changed
    } else {
        changed
    }
    val titleDefault = defaults and 2
    if (titleDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changed(title)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.changed(infoMsg)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.changed(textButton)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.changedLong(viewId)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClickButton)) 131072 else 65536)
    }
    // Same test over six slots: 0x12492 is 2 in each slot from bit 1 to bit 18.
    if ((dirty and 0x5b6db) == 74898 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        if (visibleDefault != 0) {
            show = false
        }
        // A defaulted title becomes null, and then no title block is passed, rather than an empty
        // one.
        if (titleDefault != 0) {
            titleValue = null
        }
        if (show) {
            val titleBlock: ComposableBlock? =
                if (titleValue != null) com.bumptech.glide.d_2.K(impl, 1738244111, TextContent(titleValue, 10)) else null
            DialogHost.alertDialog(
                DialogHandlers.singleButtonHandler,
                com.bumptech.glide.d_2.K(impl, -130622852, SingleButtonRow(onClickButton, textButton, viewId)),
                null,
                null,
                titleBlock,
                com.bumptech.glide.d_2.K(impl, 49497728, TextContent(infoMsg, 11)),
                null, 0L, 0L, null, impl, 196662, 972
            )
        }
    }
    val scope = impl.endGroup()
    if (scope != null) {
        scope.restartBlock = SingleButtonDialogRestart(show, titleValue, infoMsg, textButton, viewId, onClickButton, changed, defaults, 1)
    }
}

@Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
fun awaitTaskResultWithTimeout(
    task: BackgroundTask,
    timeout: Long,
    unit: TimeUnit
): Any? {
    AppService.knit("Must not be called on the main application thread");
    AppService.withContext(task, "Task must not be null");
    AppService.withContext(unit, "TimeUnit must not be null");
    return if(task.isDone()) getTaskResult(task) else run {
        val l = LatchListener();
        val executor: TaskExecutor = TaskExecutors.IMMEDIATE;
        task.addSuccessListener(executor, l);
        task.addFailureListener(executor, l);
        val impl = task as TaskImpl
        impl.listenerQueue.add(CancelListenerEntry(executor, l as CancelListener))
        impl.flushIfDone()
        // A false return means the latch was not released within the timeout; the task keeps
        // running.
        if (!(l.latch as CountDownLatch).await(timeout, unit)) throw TimeoutException("Timed out waiting for Task");
        getTaskResult(task)
    }
}
