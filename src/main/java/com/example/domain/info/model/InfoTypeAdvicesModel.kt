/*
 * Holds five advice entries and moves them through an Android Parcel by handing each one to
 * InfoTypeAdviceModel's own writer and CREATOR. The private constructor reads the entries back in
 * the same field order that writeToParcel writes them, so the two sequences must change together.
 */
package com.example.domain.info.model

import android.os.Parcel
import android.os.Parcelable

data class InfoTypeAdvicesModel(
    val cashback: InfoTypeAdviceModel,
    val creditLimit: InfoTypeAdviceModel,
    val installments: InfoTypeAdviceModel,
    val payParts: InfoTypeAdviceModel,
    val payments: InfoTypeAdviceModel
) : Parcelable {
    /**
     * Each entry is read with no presence flag, matching the writer, which writes every field
     * directly.
     */
    private constructor(parcel: Parcel) : this(
        InfoTypeAdviceModel.CREATOR.createFromParcel(parcel),
        InfoTypeAdviceModel.CREATOR.createFromParcel(parcel),
        InfoTypeAdviceModel.CREATOR.createFromParcel(parcel),
        InfoTypeAdviceModel.CREATOR.createFromParcel(parcel),
        InfoTypeAdviceModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cashback.writeToParcel(dest, flags)
        creditLimit.writeToParcel(dest, flags)
        installments.writeToParcel(dest, flags)
        payParts.writeToParcel(dest, flags)
        payments.writeToParcel(dest, flags)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoTypeAdvicesModel> {
        override fun createFromParcel(parcel: Parcel): InfoTypeAdvicesModel {
            return InfoTypeAdvicesModel(parcel)
        }

        override fun newArray(size: Int): Array<InfoTypeAdvicesModel?> {
            return arrayOfNulls(size)
        }
    }
}
