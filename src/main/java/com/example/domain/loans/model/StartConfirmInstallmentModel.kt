/*
 * Carries a BaseConfirm plus optional strings, optional texts and an optional list of DocModel,
 * and copies them into and out of an Android Parcel. A Parcel holds no field names, so
 * writeToParcel and the parcel constructor must walk the fields in exactly the same order. The
 * CREATOR only forwards to that constructor.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm

data class StartConfirmInstallmentModel(
    val confirmData: BaseConfirm,
    val ref: String?,
    val shCode: String?,
    val texts: StartConfirmTextInstallmentModel?,
    val contractType: String?,
    val contractNumber: String?,
    val pan: String?,
    val ticket: String?,
    val docs: List<DocModel>?,
    val datePayment: String?,
) : Parcelable {
    /**
     * confirmData has no presence flag: its data always comes first and is always read.
     */
    constructor(parcel: Parcel) : this(
        confirmData = BaseConfirm.CREATOR.createFromParcel(parcel),
        ref = parcel.readString(),
        shCode = parcel.readString(),
        texts = parcel.readInt().let {
            // 0 means writeToParcel saw null texts; any other value means a nested texts object
            // follows.
            if (it == 0) {
                null
            } else {
                StartConfirmTextInstallmentModel.CREATOR.createFromParcel(parcel)
            }
        },
        contractType = parcel.readString(),
        contractNumber = parcel.readString(),
        pan = parcel.readString(),
        ticket = parcel.readString(),
        docs = parcel.readInt().let {
            // Flag, then count: a non-zero flag is followed by the list size, then that many
            // DocModel entries, so flag 1 and size 2 read two docs. A present but empty list comes
            // back as an empty list, not null.
            if (it == 0) {
                null
            } else {
                parcel.readInt().let { listSize ->
                    mutableListOf<DocModel>().apply {
                        repeat(listSize) {
                            add(DocModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
        },
        datePayment = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        confirmData.writeToParcel(parcel, flags)
        parcel.writeString(ref)
        parcel.writeString(shCode)
        if (texts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            texts.writeToParcel(parcel, flags)
        }
        parcel.writeString(contractType)
        parcel.writeString(contractNumber)
        parcel.writeString(pan)
        parcel.writeString(ticket)
        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 and then
        // size 0.
        if (docs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(docs.size)
            docs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(datePayment)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartConfirmInstallmentModel> {
        override fun createFromParcel(parcel: Parcel): StartConfirmInstallmentModel {
            return StartConfirmInstallmentModel(parcel)
        }

        override fun newArray(size: Int): Array<StartConfirmInstallmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
