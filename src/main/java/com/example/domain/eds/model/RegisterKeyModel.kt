/*
 * Every field is nullable; confirmMasterKey and getTemplate return this shape.
 */
package com.example.domain.eds.model

data class RegisterKeyModel(
    val keyId: String?,
    val message: String?,
    val reference: String?,
    val shortURL: String?
)
