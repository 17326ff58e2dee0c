/*
 * Builds a new s_2 options object on each call and launches it through the captured m_2 launcher.
 * Both labels assign a one-item list holding QR_CODE to b, put true under the BEEP_ENABLED and
 * BARCODE_IMAGE_ENABLED keys of the a field, and call a(). Label 0 assigns b before a() and also
 * puts 2 under SCAN_TYPE after it. Any other label assigns b after a() and adds no SCAN_TYPE.
 */
package ui.actions

import N7.s_2
import b.m_2
import java.util.Arrays
import kotlin.jvm.internal.Lambda

public final class ScanLauncher(public val launcher: m_2, public val label: Int) : Lambda<Any?>(0), Function0<Any?> {

    public override fun invoke(): Any? {
        val unit = Unit
        when (label) {
            0 -> {
                launchScan()
                return unit
            }
            else -> {
                launchScan()
                return unit
            }
        }
    }

    public fun launchScan() {
        val label = this.label
        val launcher = this.launcher
        when (label) {
            0 -> {
                val options = s_2()
                options.b = Arrays.asList("QR_CODE")
                val enabled: Boolean = true
                val extras = options.a
                extras.put("BEEP_ENABLED", enabled)
                extras.put("BARCODE_IMAGE_ENABLED", enabled)
                options.a()
                extras.put("SCAN_TYPE", 2)
                launcher.launch(options)
            }
            else -> {
                val options = s_2()
                val enabled: Boolean = true
                val extras = options.a
                extras.put("BEEP_ENABLED", enabled)
                extras.put("BARCODE_IMAGE_ENABLED", enabled)
                options.a()
                options.b = Arrays.asList("QR_CODE")
                launcher.launch(options)
            }
        }
    }
}
