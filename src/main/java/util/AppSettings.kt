package util

/** The member's settings the exercise form shows: the weight unit. */
class AppSettings(@JvmField val weightUnit: String)
