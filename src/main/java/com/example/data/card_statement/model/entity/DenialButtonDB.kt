/*
 * One denial button with an id, a name, a deeplink and an optional icon.
 */
package com.example.data.card_statement.model.entity

data class DenialButtonDB(
        val denial_id: String?,
        val denial_name: String?,
        val deeplink: String?,
        val icon: IconDB?
)
