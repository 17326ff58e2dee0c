package items

/** The item picked in an options menu (app.gym.ui's). */
typealias SelectedItem = app.gym.ui.SelectedItem
