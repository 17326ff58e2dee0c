package app.training.screens

/** The exercise session history screen, which a tapped session row is handed to. */
interface SessionHistoryListener
