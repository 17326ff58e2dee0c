package dialogs

/** What a tap outside each dialog does: nothing, the dialog closes through its buttons. */
object DialogHandlers {
    @JvmField
    val confirmCancelHandler: () -> Any? = {}

    @JvmField
    val twoButtonHandler: () -> Any? = {}

    @JvmField
    val singleButtonHandler: () -> Any? = {}
}
