/*
 * Parcelable enum of auto-validation reject reasons; invoke() gives each one's lowercase name.
 */
package com.example.domain.cardOrder.model

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AutoValidationRejectReason : Parcelable {
    BLUR, CONTRAST, BORDER, COVER;
    /**
     * Locale.ENGLISH keeps the result independent of device locale, so BLUR always gives "blur".
     */
    operator fun invoke(): String = name.lowercase(Locale.ENGLISH)
}
