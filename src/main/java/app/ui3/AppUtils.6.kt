package app.ui3

import actions.ViewModelAction
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import buttons.ButtonLabel
import buttons.ButtonRestart
import callbacks.ViewModelStateCallback
import clickable.Buttons
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import composeutil.ComposeHelpers
import concurrent.ColorResources
import concurrent.ContextFolds
import concurrent.CoroutineStates
import concurrent.DirectCoroutine
import concurrent.DispatchingCoroutine
import concurrent.FailedCompletion
import concurrent.JobKeys
import concurrent.TaskScope
import dialog.ResultDialogContent
import dispatch.ScopedCoroutine
import dispatch.ThreadContexts
import filepath.FilePath
import filestore.FileStore
import handlers.ScreenExitHandler
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import koincontext.GlobalContainer
import koincore.DependencyContainer
import launch.CoroutineStarts
import layout.BoxPolicies
import layout.ComposableRestart
import loading.LoadingIndicators
import material.ButtonPalette
import material.NicknameInitialsRestart
import modifier.Alignments
import modifier.EmptyModifier
import modifier.UiModifier
import navigation.ScreenEffects
import node.NodeFactories
import notifications.NotificationsUiState
import notifications.NotificationsViewModel
import notificationsui.NotificationsListContent
import permissions.PushConfigDialogs
import runtime.EqualityPolicy
import runtime.MutableObservedState
import runtime.NodeApplier
import runtime.UiComposer
import runtime.UiComposerDefaults
import runtime.UiComposerImpl
import runtime.UpdaterScope
import shapes.CornerShape
import shapes.ShapeDefaults
import state.StateHelpers
import support.ModelProvider
import tasks.CancelListenerEntry
import tasks.CompletableTask
import tasks.ExecutorHolder
import tasks.PendingTask
import taskutil.CountingListener
import textui.TextLabels
import theme.SharedUi
import typography.TextAppearance
import units.CornerSizes
import vector.VectorImage

object AppUtils {

    @JvmField
    var cachedVector: VectorImage? = null

    /**
     * Volatile, so a change made on one thread is seen by readers on others.
     */
    @Volatile
    @JvmField
    var enabled: Boolean = true

    // Deletes everything below the directory; the first failure is rethrown after all entries were tried.
    @JvmStatic
    fun deleteContents(fileStore: FileStore, directory: FilePath) {
        val children: List<FilePath>
        try {
            children = fileStore.list(directory)
        } catch (e: FileNotFoundException) {
            // A missing directory counts as already empty and is not an error.
            return
        }
        var exception: IOException? = null
        for (child in children) {
            try {
                if (fileStore.metadata(child).isDirectory) {
                    // Children are emptied first, because a directory can only be deleted once it
                    // has nothing in it.
                    deleteContents(fileStore, child)
                }
                fileStore.delete(child)
            } catch (e: IOException) {
                // A failure in one entry does not stop its siblings or parents from being tried;
                // later failures are dropped.
                if (exception == null) {
                    exception = e
                }
            }
        }
        if (exception != null) {
            throw exception
        }
    }

    // Returns a task that completes once every given task has finished.
    @JvmStatic
    fun whenAllTasks(list: List<PendingTask?>): CompletableTask {
        if (list.isEmpty()) {
            // An empty list yields a task that has already completed with null.
            return completedTask(null)
        }
        val iterator = list.iterator()
        // All entries are checked for null before any listener is attached, so a null entry leaves
        // no task with a registered listener.
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }
        val result = CompletableTask()
        // The listener is sized to the task count, one completion expected per task.
        val listener = CountingListener(list.size, result)
        @Suppress("UNCHECKED_CAST")
        for (task in list as List<PendingTask>) {
            val executor = ExecutorHolder.immediate
            task.addSuccessListener(executor, listener)
            task.addFailureListener(executor, listener)
            // Every task must be a CompletableTask; any other kind fails this cast after listeners
            // were already added to the earlier tasks.
            val completable = task as CompletableTask
            val cancelEntry = CancelListenerEntry(executor, listener)
            completable.listenerQueue.add(cancelEntry)
            completable.flushIfComplete()
        }
        return result
    }

    // Circle with the first two characters of the nickname; bits of `defaults` mark parameters left at their default.
    @JvmStatic
    fun NicknameInitials(
        modifier: UiModifier?,
        nickname: String,
        color: Long,
        textStyle: TextAppearance?,
        composer: UiComposer?,
        changed: Int,
        defaults: Int
    ) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(1860195353)
        val modifierDefault = defaults and 1
        var dirty: Int
        var currentModifier = modifier
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6), so it never counts as changed.
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.changed(nickname)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if ((defaults and 4) == 0 && composerImpl.changedLong(color)) 256 else 128
        }
        var style = textStyle
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or if ((defaults and 8) == 0 && composerImpl.changed(textStyle)) 2048 else 1024
        }
        var backgroundColor = color
        // Each parameter has a 3-bit slot in dirty, starting at bit 1; 2, 16, 128 and 1024 are the
        // "same" codes of the four slots and add up to 1170. The body is skipped only when all
        // four are reported unchanged and the composer allows skipping.
        if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startDefaults()
            val empty = EmptyModifier.instance
            // When bit 0 of changed is set and the stored defaults are still valid, the defaults
            // from the earlier run are kept and nothing is recomputed.
            if ((changed and 1) != 0 && !composerImpl.isDefaultsInvalid()) {
                composerImpl.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    // Clearing a defaulted slot leaves it as "uncertain", so the computed default
                    // is not treated as a value the caller supplied.
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 8) != 0) {
                    dirty = dirty and 0x1c00.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = empty
                }
                if ((defaults and 4) != 0) {
                    backgroundColor = ColorResources.colorResource(2131099834, composerImpl)
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 8) != 0) {
                    style = SharedUi.defaultInitialsStyle(composerImpl)
                    dirty = dirty and 0x1c00.inv()
                }
            }
            composerImpl.endDefaults()
            val background = androidx.compose.foundation.a_2.f(currentModifier!!, backgroundColor, ShapeDefaults.circle)
            composerImpl.startReplaceableGroup(733328855)
            val measurePolicy = BoxPolicies.rememberBoxPolicy(Alignments.topStart, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentLocals()
            val constructor = NodeFactories.constructor
            val content = androidx.compose.ui.layout.a_2.j(background)
            if (composerImpl.applier !is NodeApplier) {
                com.bumptech.glide.d_2.h0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            com.bumptech.glide.c_2.M0(composerImpl, measurePolicy, NodeFactories.setMeasurePolicy)
            com.bumptech.glide.c_2.M0(composerImpl, locals, NodeFactories.setLocals)
            val setKeyHash = NodeFactories.setKeyHash
            // The key hash is written only on insert or when it differs from the remembered one.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeHelpers.invokeContent(0, content, UpdaterScope(composerImpl), composerImpl, 2058660585)
            val centered = androidx.compose.foundation.layout.b_2.a.a(empty, Alignments.center)
            // Only the first two characters are shown ("Alex" shows "Al"), and a blank nickname
            // shows an empty label.
            TextLabels.label(
                if (!nickname.isBlank()) nickname.take(2) else "", centered, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, style, composerImpl, 0, dirty shl 9 and 0x380000, 65532
            )
            ComposeHelpers.endBox(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block gets the original changed and defaults masks along with the
            // resolved values.
            scope.updateBlock = NicknameInitialsRestart(currentModifier, nickname, backgroundColor, style, changed, defaults)
        }
    }

    // Runs the block in the merged context: inline when the context is unchanged, undispatched when the
    // interceptor is the same, otherwise dispatched and possibly suspended.
    @JvmStatic
    fun runWithContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? {
        val oldContext = continuation.context
        val newContext: CoroutineContext
        // A plain plus is used when the fold finds nothing that needs special merging.
        if (!context.fold(false, ContextFolds.copyableElementCheck)) {
            newContext = oldContext.plus(context)
        } else {
            newContext = CoroutineStarts.mergeContexts(oldContext, context, false)
        }
        // A cancelled job in the merged context throws its cause before the block starts.
        ensureContextActive(newContext)
        val result: Any?
        if (newContext === oldContext) {
            val coroutine = ScopedCoroutine(continuation, newContext)
            result = CoroutineStarts.startUndispatched(coroutine, coroutine, block)
        } else {
            // Only a different interceptor needs dispatching. With the same interceptor the block
            // runs undispatched on the current thread.
            if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
                val coroutine = DispatchingCoroutine(continuation, newContext)
                CoroutineStarts.startCancellable(block, coroutine, coroutine)
                var updater: AtomicIntegerFieldUpdater<DispatchingCoroutine>
                // Decision 0 means undecided, 1 suspended, 2 already resumed. The compare-and-set
                // from 0 to 1 claims the suspension. If the block finished first (2), its result
                // is returned synchronously and a failure is rethrown. Any other value is an
                // illegal second suspension.
                do {
                    updater = DispatchingCoroutine.decision
                    val decision = updater.get(coroutine)
                    if (decision != 0) {
                        if (decision != 2) {
                            throw IllegalStateException("Already suspended")
                        }
                        val state = CoroutineStates.unboxState(coroutine.currentState())
                        if (state is FailedCompletion) {
                            throw state.cause
                        }
                        return state
                    }
                } while (!updater.compareAndSet(coroutine, 0, 1))
                result = COROUTINE_SUSPENDED
            } else {
                val coroutine = DirectCoroutine(continuation, newContext)
                val savedContext = coroutine.savedContext
                // Thread-context elements are installed only for the inline run and restored in
                // finally, even when the block throws.
                val previous = ThreadContexts.update(savedContext, null)
                result = try {
                    CoroutineStarts.startUndispatched(coroutine, coroutine, block)
                } finally {
                    ThreadContexts.restore(savedContext, previous)
                }
            }
        }
        return result
    }

    @JvmStatic
    fun launchWriter(
        scope: TaskScope,
        coroutineContext: CoroutineContext,
        autoFlush: Boolean,
        block: Function2<*, *, *>
    ): io.ktor.utils.io.v_2 {
        return launchChannel(scope, coroutineContext, io.ktor.utils.io.m_2(autoFlush), true, block)
    }

    // Full-width button; colors and border follow the enabled flag.
    @JvmStatic
    fun BorderedButton(
        changed: Int,
        defaults: Int,
        color: Long,
        composer: UiComposer?,
        modifier: UiModifier?,
        textButton: String,
        onClickButton: Function0<Unit>,
        isEnabled: Boolean
    ) {
        val composerImpl = composer as UiComposerImpl
        composerImpl.startRestartGroup(-1800635509)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.changed(textButton)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.changedBoolean(isEnabled)) 32 else 16
        }
        val modifierDefault = defaults and 4
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composerImpl.changedLong(color)) 2048 else 1024
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onClickButton)) 16384 else 8192
        }
        // Five slots here: 2 + 16 + 128 + 1024 + 8192 = 9362, so the body is skipped only when
        // text, enabled flag, modifier, color and click handler are all unchanged.
        if ((0xb6db and dirty) == 9362 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            if (modifierDefault != 0) {
                currentModifier = EmptyModifier.instance
            }
            composerImpl.startReplaceableGroup(657705239)
            // A disabled button takes its text and border colors from resources instead of the
            // given color.
            val contentColor = if (isEnabled) color else ColorResources.colorResource(2131099767, composerImpl)
            composerImpl.endGroup(false)
            val containerColor = if (isEnabled) ComposeHelpers.groupedColorResource(composerImpl, -1085823254, 2131100401, composerImpl, false)
                else ComposeHelpers.groupedColorResource(composerImpl, -1085768725, 2131099829, composerImpl, false)
            composerImpl.startReplaceableGroup(657714221)
            val borderColor = if (isEnabled) color else ColorResources.colorResource(2131099846, composerImpl)
            composerImpl.endGroup(false)
            val sized = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.c(currentModifier!!, 1.0f),
                com.bumptech.glide.e_2.y(2131165268, composerImpl)
            )
            val colors = ButtonPalette.colors(containerColor, composerImpl, 6)
            val border = androidx.compose.foundation.a_2.a(1, borderColor)
            // Every corner is rounded at 10 percent of the size.
            val corner = CornerSizes.percent(10)
            Buttons.outlinedButton(
                onClickButton, sized, false, null, CornerShape(corner, corner, corner, corner), border, colors,
                com.bumptech.glide.d_2.K(composerImpl, -735726503, ButtonLabel(textButton, contentColor, 0)), composerImpl,
                dirty shr 12 and 0xe or 0x30000000, 284
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ButtonRestart(textButton, isEnabled, currentModifier, color, onClickButton, changed, defaults, 0)
        }
    }

}
