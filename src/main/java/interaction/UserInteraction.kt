package interaction

/** What the person may do on a workout list's header; handed on, no member is called. */
interface UserInteraction
