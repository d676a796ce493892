// IDE stand-in: its registry, read from system properties.
package com.intellij.openapi.util.registry

object Registry {
  fun get(key: String): RegistryValue = RegistryValue(key)
}

class RegistryValue(private val key: String) {
  fun asString(): String = System.getProperty(key, "")
}
