/*
 * Moves the result of confirming an installment across a Parcel: writeToParcel emits each field in
 * declaration order, and CREATOR reads them back in that same order. Each nullable non-string
 * field is preceded by an int presence flag, 0 for null and 1 for present. The nested texts object
 * is written inline through its own writeToParcel and rebuilt with the creator that
 * parcelableCreator finds for SuccesConfirmInstallmentTextsModel.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ConfirmInstallmentTransModel(
    val contractType: String?,
    val contractNumber: String?,
    val docUrl: String?,
    val texts: SuccesConfirmInstallmentTextsModel?,
    val canCancel: Boolean?,
    val cancelTimer: Int?,
    val showAnimation: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmInstallmentTransModel> =
            object : Parcelable.Creator<ConfirmInstallmentTransModel> {
                override fun createFromParcel(parcel: Parcel): ConfirmInstallmentTransModel {
                    // Each flag is read before its value. canCancel false arrives as 1 then 0, and
                    // null arrives as a lone 0. cancelTimer 0 arrives as 1 then 0, so it stays 0
                    // rather than becoming null.
                    return ConfirmInstallmentTransModel(
                        contractType = parcel.readString(),
                        contractNumber = parcel.readString(),
                        docUrl = parcel.readString(),
                        texts = if (parcel.readInt() == 0) null
                        else parcelableCreator<SuccesConfirmInstallmentTextsModel>().createFromParcel(parcel),
                        canCancel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        cancelTimer = if (parcel.readInt() != 0) parcel.readInt() else null,
                        showAnimation = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ConfirmInstallmentTransModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractType)
        dest.writeString(contractNumber)
        dest.writeString(docUrl)
        if (texts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            texts.writeToParcel(dest, flags)
        }
        if (canCancel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canCancel) 1 else 0)
        }
        if (cancelTimer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cancelTimer)
        }
        dest.writeString(showAnimation)
    }
}
