package app.workout.ui

import androidx.compose.runtime.MutableState
/** The state an animation writes each frame into (Compose's AnimationState). */
class AnimationState(@JvmField val valueState: MutableState<Any?>)
