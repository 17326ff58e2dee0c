package repository

/** Keeps the member's workout sessions. */
class SessionStore
