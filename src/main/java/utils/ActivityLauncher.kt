/*
 * Starts the given activity class through an explicit intent from a context.
 */
package utils

import android.content.Context
import android.content.Intent

/** Starts [activity] from [context]. */
fun launchActivity(context: Context, activity: Class<*>) {
    context.startActivity(Intent(context, activity))
}
