package X

/**
 * An obfuscated library type that lambdas.ActionLambda's kind 16 hands on to its callback unread.
 * Nothing in the tree reads a member of it or tells which library type it is, so any value stands for it.
 */
typealias v_2 = Any
