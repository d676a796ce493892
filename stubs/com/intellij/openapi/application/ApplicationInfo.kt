// IDE stand-in: its version (system property ide.version) and machine id.
package com.intellij.openapi.application

import java.net.InetAddress
import java.util.UUID

class ApplicationInfo private constructor(version: String) {
  val majorVersion: String = version.substringBefore('.')
  val minorVersion: String = version.substringAfter('.', "")

  companion object {
    // Reads the ide.version property on each call, not the running IDE's build.
    fun getInstance(): ApplicationInfo = ApplicationInfo(System.getProperty("ide.version", ""))
  }
}

object MachineIdManager {
  fun getAnonymizedMachineId(purpose: String): String =
    UUID.nameUUIDFromBytes("${InetAddress.getLocalHost().hostName}/$purpose".toByteArray()).toString()
}
