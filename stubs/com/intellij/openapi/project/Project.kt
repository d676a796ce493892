// IDE stand-in: an open project.
package com.intellij.openapi.project

interface Project
