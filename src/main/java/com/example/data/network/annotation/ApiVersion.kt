/*
 * Marks a function with an API version string, kept at runtime so reflection can read it.
 */
package com.example.data.network.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiVersion(
    val version: String,
)
