/*
 * Carries an optional state flag and optional text, either of which may be null.
 */
package com.example.data.commonwallet.model.entity

data class UpgradeToPlatinumButtonDB(
    val state: Boolean?,
    val text: String?
)
