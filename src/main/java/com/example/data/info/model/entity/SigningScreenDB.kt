/*
 * Record whose action is required; every other field is nullable.
 */
package com.example.data.info.model.entity

data class SigningScreenDB(
    val action: String,
    val key: String?,
    val panOld: String?,
    val expire: Int?,
    val priority: Int?
)
