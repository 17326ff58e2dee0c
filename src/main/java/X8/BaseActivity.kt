package X8

import androidx.fragment.app.FragmentActivity

/** The app's plain base activity (fragments, activity results, back dispatcher). */
open class BaseActivity : FragmentActivity()
