// IDE stand-in: application services, one per class, and saved state (none is saved).
package com.intellij.openapi.components

@PublishedApi
internal val services = HashMap<Class<*>, Any>()

inline fun <reified T : Any> service(): T =
  T::class.java.cast(services.getOrPut(T::class.java) { T::class.java.getDeclaredConstructor().newInstance() })

interface PersistentStateComponent<T> {
  val state: T
  fun loadState(state: T)
}
