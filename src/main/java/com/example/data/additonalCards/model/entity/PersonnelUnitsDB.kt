/*
 * Plain value holder for an icon, increase, stats and title, all nullable.
 */
package com.example.data.additonalCards.model.entity

data class PersonnelUnitsDB(
    val icon: String?,
    val increase: Int?,
    val stats: Int?,
    val title: String?,
)
