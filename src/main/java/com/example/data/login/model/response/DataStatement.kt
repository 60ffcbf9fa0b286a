/*
 * Wraps the statments list that Gson reads from a response body.
 */
package com.example.data.login.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can use, and a
 * missing key leaves an empty list; an explicit JSON null still sets null.
 */
data class DataStatement(
    @SerializedName("statments")
    val statments: List<Statment> = emptyList()
)
