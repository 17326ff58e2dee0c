package textinput

/** A command to the platform's text input (Compose's TextInputServiceAndroid). */
enum class InputCommand {
    StartInput
}
