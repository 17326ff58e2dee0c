package base

import androidx.appcompat.app.AppCompatActivity

/** The app's base activity for screens of their own (AppCompat, so fragments and the app theme work). */
open class BaseActivity : AppCompatActivity()
