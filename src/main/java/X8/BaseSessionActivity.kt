package X8

import base.BaseActivity

/** The app's base activity for screens of a signed-in member (AppCompat, fragments, the app theme). */
open class BaseSessionActivity : BaseActivity()
