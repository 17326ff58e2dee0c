package N7

/** A message the workout assistant's socket answered; [a] is its text, null when it brought none. */
class r_2(@JvmField val a: String?)
