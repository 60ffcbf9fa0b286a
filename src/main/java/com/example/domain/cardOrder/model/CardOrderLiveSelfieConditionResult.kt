/*
 * Lists possible outcomes of a live selfie condition. The enum name goes into a Parcel, and invoke
 * gives the lowercase form, so NOT_IDENT gives "not_ident".
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

enum class CardOrderLiveSelfieConditionResult : Parcelable {
    TIMEOUT, OK, NOT_IDENT, NOT_USED;

    /**
     * Locale.ROOT keeps the lowercase form the same on every device locale.
     */
    operator fun invoke(): String = name.lowercase(Locale.ROOT)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    companion object CREATOR : Parcelable.Creator<CardOrderLiveSelfieConditionResult> {
        override fun createFromParcel(parcel: Parcel): CardOrderLiveSelfieConditionResult =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<CardOrderLiveSelfieConditionResult?> =
            arrayOfNulls(size)
    }
}
