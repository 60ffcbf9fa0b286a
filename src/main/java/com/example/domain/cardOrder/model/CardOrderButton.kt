/*
 * Holds one card-order button as a parcelable value. Every field is optional: strings default to
 * null, and order and placeholder default to 0.
 */
package com.example.domain.cardOrder.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The action value that makes isDiya true.
 */
private const val DIYA_BUTTON = "diya"

@Parcelize
data class CardOrderButton(
        val action: String? = null,
        val description: String? = null,
        val logoUrl: String? = null,
        val order: Int = 0,
        val pageName: String? = null,
        val buttonColor: String? = null,
        val text: String? = null,
        val textColor: String? = null,
        val placeholder: Int = 0
) : Parcelable {
        /**
         * Exact, case-sensitive match on action. A null or differently cased action gives false.
         */
        val isDiya: Boolean
                get() = action == DIYA_BUTTON

        companion object {
                /** The action of a button that places a call. */
                const val ACTION_CALL = "call"
        }
}
