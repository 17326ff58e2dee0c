package ta

/** The app's button states under their obfuscated name. */
typealias c_2 = components.ButtonState
