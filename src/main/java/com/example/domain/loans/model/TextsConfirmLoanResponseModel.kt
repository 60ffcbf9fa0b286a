/*
 * Moves eight non-null strings of confirm-loan screen text through a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class TextsConfirmLoanResponseModel(
    val button: String,
    val cancel: String,
    val contin: String,
    val detailsPay: String,
    val detailsPayDate: String,
    val detailsPaySecond: String,
    val nowPay: String,
    val title: String
): Parcelable {
    /**
     * The `!!` throws NullPointerException if the slot holds null. The writer never stores null,
     * because every property is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * If you add, remove or reorder fields, change the constructor's reads to match, or every
     * later field shifts by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(button)
        parcel.writeString(cancel)
        parcel.writeString(contin)
        parcel.writeString(detailsPay)
        parcel.writeString(detailsPayDate)
        parcel.writeString(detailsPaySecond)
        parcel.writeString(nowPay)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextsConfirmLoanResponseModel> {
        override fun createFromParcel(parcel: Parcel): TextsConfirmLoanResponseModel {
            return TextsConfirmLoanResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<TextsConfirmLoanResponseModel?> {
            return arrayOfNulls(size)
        }
    }

}
