/*
 * Parcelable content block: order value, colors, optional card selection and header, plus text
 * block items.
 */
package com.example.domain.universalScreen.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContextItemModel(
    val order: Int,
    val colorBackground: String,
    val colorBorder: String,
    val cardSelect: CardSelectModel?,
    val header: HeaderModel?,
    val textBlock: List<TextBlockItemModel>
) : Parcelable
