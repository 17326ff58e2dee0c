package com.zalnerix

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * Starts the app as the host does: the manifest's launcher through the Application, or the activity
 * given in -Dactivity (with -Dextras=key=value,..., a value CLASS{json} an object of that class, CLASS{} a new one). Then takes the steps of -Dsteps, separated by ';':
 * click:TEXT, type:LABEL=VALUE, open:CLASS?key=value,..., back. Prints the screen and saves a PNG (-Dscreenshot) after each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private var shot = 0

    /** The intent each screen was started with, as its starter asked for it (the host adds the component that answers it). */
    private val asked = HashMap<Activity, Intent>()

    @Test
    fun start() {
        backend.BackendStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}, sdk ${android.os.Build.VERSION.SDK_INT}, os.arch ${System.getProperty("os.arch")}")
        val name = System.getProperty("activity").orEmpty()
        val intent = if (name.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity in the manifest")
        } else {
            Intent().setComponent(ComponentName(app, name))
        }
        putExtras(intent, System.getProperty("extras").orEmpty())
        println("Activity: ${intent.component!!.className}")
        val screens = ArrayDeque<ActivityController<out Activity>>()
        screens.addLast(follow(launch(intent), screens))
        for (step in System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("== Step: $step")
            val activity = screens.last().get()
            val done = when {
                step.startsWith("click:") -> ComposeTree.clickText(activity, step.removePrefix("click:"))
                step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2)
                    .let { ComposeTree.typeInto(activity, it[0], it.getOrElse(1) { "" }) }
                // another screen of the app, as a notification or a link would open it: open:CLASS?key=value,...
                step.startsWith("open:") -> step.removePrefix("open:").split('?', limit = 2).let {
                    screens.last().pause()
                    screens.addLast(launch(putExtras(Intent().setComponent(ComponentName(app, it[0])), it.getOrElse(1) { "" })))
                    true
                }
                step == "back" -> { (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed(); true }
                else -> false
            }
            if (!done) println("(nothing to $step)")
            settle()
            // a finished activity on top gives its place back to the one below it, which takes the result it asked for and resumes,
            // until the top one is no longer finishing (one that finishes on that result hands its own result down in turn,
            // and so does one that the result starts and that finishes at once)
            do {
                while (screens.last().get().isFinishing && screens.size > 1) {
                    val top = screens.removeLast().pause().destroy().get()
                    runCatching { shadowOf(screens.last().get()).receiveResult(asked.getValue(top), shadowOf(top).resultCode, shadowOf(top).resultIntent) }
                    screens.last().resume()
                    settle()
                }
                screens.addLast(follow(screens.removeLast(), screens))
            } while (screens.last().get().isFinishing && screens.size > 1)
        }
    }

    /** Shows the screen; an activity that this one started takes its place, as it would on a device. */
    private fun follow(
        controller: ActivityController<out Activity>,
        below: ArrayDeque<ActivityController<out Activity>>,
    ): ActivityController<out Activity> {
        settle()
        show(controller.get())
        // an intent that no activity of the app answers (such as a permission request) is not followed
        val next = shadowOf(controller.get()).nextStartedActivity?.takeIf { target(it) != null } ?: return controller
        println("Started: ${target(next)} ${next.extras?.keySet()?.associateWith { next.extras?.get(it) }}")
        below.addLast(controller.pause())
        return follow(launch(next), below)
    }

    /** Creates, starts and resumes the activity that [intent] names, or that answers it. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(target(intent)!!) as Class<out Activity>, Intent(intent)).setup().also { asked[it.get()] = intent }

    /** The class of the activity that [intent] names, or of the app's activity that answers it, as the package manager resolves it on a device. */
    private fun target(intent: Intent): String? = intent.component?.className
        ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name

    private fun putExtras(intent: Intent, extras: String) = intent.also {
        extras.split(',').filter { '=' in it }.forEach {
            val (k, v) = it.split('=', limit = 2)
            // CLASS{json}: an object of the app's class, as a screen of the app puts it (CLASS{} a new one)
            val json = v.indexOf('{').takeIf { i -> i > 0 && v.endsWith('}') }
            val made = json?.let { i -> com.google.gson.Gson().fromJson(v.substring(i), Class.forName(v.take(i))) }
            when (made) {
                is android.os.Parcelable -> intent.putExtra(k, made)
                is java.io.Serializable -> intent.putExtra(k, made)
                else -> v.toIntOrNull()?.let { n -> intent.putExtra(k, n) } ?: intent.putExtra(k, v)
            }
        }
    }

    /** Lets the main thread run for half a second, while the backend stand-in answers on its own threads. */
    private fun settle() = repeat(25) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        Thread.sleep(20)
    }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // a drawing lays out what changed (an AndroidView's list), whose new rows compose in the frames after it
        root.draw(Canvas(bmp))
        settle()
        print(ComposeTree.dump(root))
        // a dialog shows in a window of its own
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.let { print("Dialog:\n" + ComposeTree.dump(it.decorView)) }
        // a toast shown since the last screen
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        org.robolectric.shadows.ShadowToast.reset()
        root.draw(Canvas(bmp))
        val base = File(System.getProperty("screenshot", "target/screenshot.png")).absoluteFile
        val out = if (shot == 0) base else File(base.path.replace(".png", "-$shot.png"))
        shot++
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $out (${bmp.width}x${bmp.height})")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val r = JUnitCore.runClasses(StartApp::class.java)
            r.failures.forEach { println(it.trace) }
            exitProcess(if (r.wasSuccessful()) 0 else 1)
        }
    }
}
