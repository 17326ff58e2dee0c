package styleable

/** Material's styleables under their obfuscated names. */
object Styleables {
    /** The attributes of MaterialCalendar's style. */
    @JvmField
    val calendar: IntArray = com.google.android.material.R.styleable.MaterialCalendar
}
