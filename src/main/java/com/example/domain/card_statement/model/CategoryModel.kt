/*
 * Parcelable category in which id and eventLogo are required, while the colour, front id and both
 * names may be null.
 */
package com.example.domain.card_statement.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryModel(
    val eventLogo:Boolean,
    val frontColor:String?,
    val frontId:Long?,
    val frontName:String?,
    val id:Long,
    val name:String?
): Parcelable
