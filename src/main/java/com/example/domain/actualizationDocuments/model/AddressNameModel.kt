/*
 * Holds one address name as four plain strings, including its language.
 */
package com.example.domain.actualizationDocuments.model

data class AddressNameModel(
    val fullName: String,
    val language: String,
    val nodeName: String,
    val typeName: String
)
