package textinput

/** A session of text input started on a service (Compose's TextInputSession). */
class TextInputSession(@JvmField val inputService: TextInputService, @JvmField val platformInput: Any)
