package com.zalnerix.healthtest.model

/**
 * A row of a health test: an input ([key], its [label] and the [value] typed), or, with [save] set,
 * the row that saves the test (true when it could).
 */
class HealthTestItem(val key: String, val label: String, var value: String = "", val save: (suspend () -> Boolean)? = null)
