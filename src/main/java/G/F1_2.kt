package G

/** Material's menu dimensions under their obfuscated name: [d] is the menu's vertical padding, in dp. */
object F1_2 {
    const val d = 8f
}
