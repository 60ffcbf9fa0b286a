/*
 * A category record with a required id, a logo flag and optional front display fields.
 */
package com.example.data.card_statement.model.entity

data class CategoryDB(
        val eventLogo: Boolean,
        val frontColor: String?,
        val frontId: Long?,
        val frontName: String?,
        val id: Long,
        val name: String?
)
