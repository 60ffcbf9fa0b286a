/*
 * One named entry with a status and a secondary name, packed into a Parcel. The status is
 * delegated to ApplyLoanStatus's own parcel code, which stores its enum name between the two
 * strings.
 */
package com.example.domain.myAuto.model

import android.os.Parcel
import android.os.Parcelable

data class LoanOrSaleInfoModel(
    val name: String,
    val status: ApplyLoanStatus,
    val subName: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoanOrSaleInfoModel> = object : Parcelable.Creator<LoanOrSaleInfoModel> {
            // Reads name, status and subName in the order writeToParcel writes them. A null string
            // in either text slot makes the !! throw.
            override fun createFromParcel(parcel: Parcel): LoanOrSaleInfoModel =
                LoanOrSaleInfoModel(
                    parcel.readString()!!,
                    ApplyLoanStatus.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!

                )

            override fun newArray(size: Int): Array<LoanOrSaleInfoModel?> = arrayOfNulls(size)

        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            // The status is written inline in the same parcel, so the reader must parse it before
            // reading subName.
            status.writeToParcel(parcel, flags)
            writeString(subName)
        }
    }

}
