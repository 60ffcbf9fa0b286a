/*
 * Wraps a single nullable cardHide flag, which data-class equality compares alone.
 */
package com.example.data.walletSettings.model.entity

data class SettingRulesDB (
    val cardHide :Boolean?,
)
