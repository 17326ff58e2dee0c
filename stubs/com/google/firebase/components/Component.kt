// Stand-in for Firebase's component registry (firebase-components, not served here): components
// that a container builds from the dependencies they declare.
package com.google.firebase.components

/** What a component's factory reads its dependencies from. */
interface ComponentContainer {
    fun <T> get(type: Class<T>): T
}

/** A dependency of a component on a value of [type]; a required one must be in the container. */
class Dependency private constructor(val type: Class<*>, val required: Boolean) {
    companion object {
        @JvmStatic
        fun required(type: Class<*>) = Dependency(type, true)
    }
}

/** A value that a container provides under [type], built by [factory] from the container. */
class Component<T> private constructor(
    val type: Class<in T>,
    val dependencies: Set<Dependency>,
    val factory: (ComponentContainer) -> T,
    val isSet: Boolean,
) {
    class Builder<T> internal constructor(private val type: Class<in T>, private val isSet: Boolean) {
        private val dependencies = mutableSetOf<Dependency>()
        private var factory: ((ComponentContainer) -> T)? = null

        fun add(dependency: Dependency) = apply { dependencies += dependency }

        fun factory(factory: (ComponentContainer) -> T) = apply { this.factory = factory }

        fun build(): Component<T> = Component(type, dependencies, factory!!, isSet)
    }

    companion object {
        /** A component that adds [value] to the set of all values under [type]. */
        @JvmStatic
        fun <T> intoSet(value: T, type: Class<T>): Component<T> = intoSetBuilder(type).factory { value }.build()

        @JvmStatic
        fun <T> intoSetBuilder(type: Class<T>): Builder<T> = Builder(type, true)
    }
}
