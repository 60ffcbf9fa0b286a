/*
 * Plain value holder for a status row; it is not Parcelable.
 */
package com.example.domain.transfers.model

data class SwiftStatus(
    val title: String?,
    val date: String?,
    val color: Int?,
    val icon: Int,
    val isShowBottomStroke: Boolean = true
)
