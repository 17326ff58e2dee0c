package baseactivity

import androidx.activity.ComponentActivity

/** The app's base activity for screens drawn wholly with Compose (their content is set with setContent). */
open class BaseComposeActivity : ComponentActivity()
