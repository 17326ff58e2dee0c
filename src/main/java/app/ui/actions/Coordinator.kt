package app.ui.actions

/** The coordinator mode that NavigationLambda2 hands on at index 0. */
enum class Coordinator { DEFAULT }
