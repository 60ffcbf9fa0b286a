/*
 * Holds one named entry's action, alias, index and visibility, with every field nullable.
 */
package com.example.data.insurance.model.entity

data class MiniKaskoResponseDB(
    val action: String?,
    val alias: String?,
    val index: Int?,
    val name: String?,
    val visible: Boolean?,
)
