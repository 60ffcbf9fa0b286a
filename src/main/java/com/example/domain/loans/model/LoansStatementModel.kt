/*
 * Carries five nullable text fields of a loan statement entry through an Android Parcel.
 * writeToParcel and the nested Creator must stay in step, because the parcel stores no field names
 * and values are matched only by position.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class LoansStatementModel(
    val date: String?,
    val amount: String?,
    val rest: String?,
    val title: String?,
    val currency: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, which is the same order createFromParcel reads them
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(date)
            writeString(amount)
            writeString(rest)
            writeString(title)
            writeString(currency)
        }
    }

    class Creator : Parcelable.Creator<LoansStatementModel> {
        override fun createFromParcel(parcel: Parcel): LoansStatementModel {
            return LoansStatementModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoansStatementModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoansStatementModel> = Creator()
    }
}
