package Je

/** The click that does nothing, AppUtils.elevatedCard's default, under its obfuscated name. */
object q_2 {
    @JvmField
    val y: () -> Any? = {}
}
