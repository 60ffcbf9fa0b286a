/*
 * Parcels the result of confirming a loan. The non-null cancelTimer and loanId are written
 * directly, and the nullable texts object is guarded by an int flag before delegating to its own
 * writeToParcel. createFromParcel reads the same sequence back, so both methods must change
 * together.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmLoanModelResponseModel(
    val cancelTimer: Int,
    val loanId: String,
    val texts: TextsNewLoanModelResponseModel?,
    val credDoc: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmLoanModelResponseModel> =
            object : Parcelable.Creator<ConfirmLoanModelResponseModel> {
                override fun createFromParcel(parcel: Parcel): ConfirmLoanModelResponseModel {
                    // loanId is asserted non-null on read because writeToParcel always stores a
                    // non-null string. A parcel carrying null at that position would throw here.
                    return ConfirmLoanModelResponseModel(
                        cancelTimer = parcel.readInt(),
                        loanId = parcel.readString()!!,
                        texts = if (parcel.readInt() == 0) null
                        else TextsNewLoanModelResponseModel.CREATOR.createFromParcel(parcel),
                        credDoc = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ConfirmLoanModelResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cancelTimer)
        dest.writeString(loanId)
        if (texts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            texts.writeToParcel(dest, flags)
        }
        dest.writeString(credDoc)
    }
}
