package com.example.data.network.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Runtime retention is required because ParamsInterceptor reads it through reflection on the
 * invoked method.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiVersion(
    val version: String,
)
