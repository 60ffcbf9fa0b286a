/*
 * The state flag is fixed, the non-null switch flag can be reassigned, and the text is optional
 * and read-only.
 */
package com.example.data.commonwallet.model.entity

data class DoubleConversionSettingsDB(
    val state: Boolean,
    var switch: Boolean,
    val text: String?
)
