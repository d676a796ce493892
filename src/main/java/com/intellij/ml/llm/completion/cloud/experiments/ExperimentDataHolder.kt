/*
 * A class with no members or state.
 */
package com.intellij.ml.llm.completion.cloud.experiments

class ExperimentDataHolder
