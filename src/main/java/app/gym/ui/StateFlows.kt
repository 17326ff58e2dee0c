package app.gym.ui

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow's value setter under its obfuscated name. */
fun <T> MutableStateFlow<T>.k(value: T) {
    this.value = value
}
