package com.example.domain.cardOrder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

private const val DIYA_BUTTON = "diya"

@Parcelize
data class CardOrderButton(
        val action: String?,
        val description: String?,
        val logoUrl: String?,
        val order: Int,
        val pageName: String?,
        val buttonColor: String?,
        val text: String?,
        val textColor: String?,
        val placeholder: Int
) : Parcelable {
        /**
         * True only for an exact, case-sensitive match with "diya"; a null action gives false.
         */
        val isDiya: Boolean
                get() = action == DIYA_BUTTON
}
