/*
 * Carries five nullable text strings through a Parcel in declaration order and back.
 * NewLoansModelUseCase writes it after a presence flag and reads it through CREATOR.
 */
package com.example.domain.new_pm.model

import android.os.Parcel
import android.os.Parcelable

data class TextsUseCase(
    val contract: String? = null,
    val month: String? = null,
    val payment: String? = null,
    val sum: String? = null,
    val title: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contract)
        parcel.writeString(month)
        parcel.writeString(payment)
        parcel.writeString(sum)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextsUseCase> {
        override fun createFromParcel(parcel: Parcel): TextsUseCase {
            // There are no non-null asserts here, so any field written as null is restored as null
            // instead of failing.
            return TextsUseCase(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TextsUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
