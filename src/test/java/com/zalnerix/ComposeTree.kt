package com.zalnerix

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads what a screen shows without compose ui-test: Views, and Compose semantics nodes. */
object ComposeTree {
    /** Runs the main looper 20 ms on until [done] holds (the backend stand-in answers on its own threads); fails after [rounds] rounds. */
    fun waitUntil(rounds: Int = 200, done: () -> Boolean) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    fun roots(v: View): List<RootForTest> = wakeUiDispatcher().let { rootsUnder(v) }

    /** [v] and the views under it. */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    // a root's own child views are its AndroidViews (a RecyclerView whose rows may be compose roots of their own)
    private fun rootsUnder(v: View): List<RootForTest> = listOfNotNull(v as? RootForTest) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { rootsUnder(v.getChildAt(it)) } else emptyList()

    /**
     * Robolectric drops the main looper's messages at the end of a test: when Compose's UI dispatcher
     * had its dispatch among them, it waits for it forever, and no later test recomposes. Posts it again.
     */
    private fun wakeUiDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(main)
        val scheduled = field("scheduledTrampolineDispatch") == true || field("scheduledFrameDispatch") == true
        if (!scheduled || shadowOf(Looper.getMainLooper()).nextScheduledTaskTime != Duration.ZERO) return
        val callback = field("dispatchCallback")
        (field("handler") as Handler).post(callback as Runnable)
        main.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    // laid out as a frame would before it is read: the host may not have drawn one yet, and a lazy list composes its rows when measured
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun nodes(root: RootForTest): List<SemanticsNode> {
        root.measureAndLayoutForTest()
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    fun text(n: SemanticsNode): String? =
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    fun texts(activity: Activity): List<String> =
        roots(activity.window.decorView).flatMap { nodes(it) }.mapNotNull { text(it) }

    fun clickText(activity: Activity, prefix: String): Boolean {
        // a text's (or an icon's label's) click goes to it or, as a touch would, to the nearest clickable
        // view around it; a showing dialog, in a window of its own, comes first
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        (listOfNotNull(dialog) + activity.window.decorView).flatMap { views(it).toList() }.filter { (it is TextView && it !is EditText && it.text.startsWith(prefix) || it.contentDescription?.startsWith(prefix) == true) }
            .firstNotNullOfOrNull { text -> generateSequence(text) { it.parent as? android.view.View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> } }
            // an item of a list (a dialog's choices) goes to its list
            ?.let { v -> (v.parent as? AdapterView<*>)?.let { l -> l.getPositionForView(v).let { p -> return l.performItemClick(v, p, l.getItemIdAtPosition(p)) } } ?: return v.performClick() }
        // a text first, else an icon (which has no text) by its description
        val labels = listOf<(SemanticsNode) -> String?>({ text(it) }, { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull() })
        for (label in labels) for (r in listOfNotNull(dialog).flatMap { roots(it) } + roots(activity.window.decorView)) for (n in nodes(r)) {
            if (label(n)?.startsWith(prefix) == true) {
                // the clickable is on the node itself or a parent (merged semantics)
                var c: SemanticsNode? = n
                while (c != null) {
                    val a = c.config.getOrNull(SemanticsActions.OnClick)
                    if (a != null) return a.action?.invoke() ?: false
                    c = c.parent
                }
            }
        }
        return false
    }

    /** Types [value] into the text field whose label, placeholder or text starts with [prefix]. */
    fun typeInto(activity: Activity, prefix: String, value: String): Boolean {
        // a showing dialog's fields first, as for a click
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        (listOfNotNull(dialog) + activity.window.decorView).flatMap { views(it).toList() }.firstOrNull { it is EditText && it.hint?.startsWith(prefix) == true }
            ?.let { (it as EditText).setText(value); return true }
        for (r in listOfNotNull(dialog).flatMap { roots(it) } + roots(activity.window.decorView)) for (n in nodes(r)) {
            var c: SemanticsNode? = n
            if (text(n)?.startsWith(prefix) != true) continue
            while (c != null) {
                val a = c.config.getOrNull(SemanticsActions.SetText)
                if (a != null) return a.action?.invoke(androidx.compose.ui.text.AnnotatedString(value)) ?: false
                c = c.parent
            }
        }
        return false
    }

    /** Text of a View tree, with Compose texts under each compose root. */
    fun dump(v: View, indent: String = "", sb: StringBuilder = StringBuilder()): StringBuilder {
        sb.append(indent).append(v.javaClass.simpleName)
        if (v is TextView) sb.append(" \"").append(v.text).append('"')
        sb.append(" [").append(v.width).append('x').append(v.height).append("]\n")
        if (v is RootForTest) nodes(v).forEach { n -> text(n)?.let { sb.append(indent).append("  compose text: \"").append(it).append("\"\n") } }
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ", sb)
        return sb
    }
}
