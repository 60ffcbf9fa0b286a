/*
 * Carries an en and a uk string and copies both to and from a Parcel in that order. It writes no
 * presence flag of its own, so the partner model adds one around it.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class SmartCashbackPendingOperationText(
    val en: String?,
    val uk: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(en)
        dest.writeString(uk)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SmartCashbackPendingOperationText> {
        override fun createFromParcel(parcel: Parcel): SmartCashbackPendingOperationText {
            // Must read en before uk. Since both fields are strings, swapping the order would
            // silently swap their values.
            return SmartCashbackPendingOperationText(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SmartCashbackPendingOperationText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartCashbackPendingOperationText> = Creator()
    }
}
