package screens

import android.content.Context
import android.content.Intent

/** Opens the activity [screen]. */
fun navigateTo(context: Context, screen: Class<*>) {
    context.startActivity(Intent(context, screen))
}
