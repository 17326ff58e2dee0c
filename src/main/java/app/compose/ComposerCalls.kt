package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [block] in the composition of [composer]: the decompiled classes pass the composer by hand,
 * and a composable lambda is compiled to a function of (Composer, Int).
 */
@Suppress("UNCHECKED_CAST")
fun <R> Composer.call(block: @Composable () -> R): R = (block as (Composer, Int) -> R)(this, 0)

/** A (Composer, Int) -> Unit object of the decompiled code, as the composable it was compiled from. */
fun Any.asComposable(): @Composable () -> Unit = asFunction()

/**
 * This object as the function type [F] without Kotlin's arity check, which a ComposableLambda (a
 * function of every arity) fails.
 */
@Suppress("UNCHECKED_CAST")
fun <F> Any.asFunction(): F = this as F
