package screen

/** The member's answer to the offer to configure now. */
enum class ConfigChoice { CONFIG_NOW, CONFIG_MORE_LATER, NOT_SHOW_MORE }
