package app.workout.ui

import runtime.MutableValue

/** The state an animation writes each frame into (Compose's AnimationState). */
class AnimationState(@JvmField val valueState: MutableValue)
