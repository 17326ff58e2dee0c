package dialogs

/** What a permission dialog's buttons do: its action, or cancel. */
interface PermissionDialogListener {
    fun onResult()

    fun onCancel()
}
