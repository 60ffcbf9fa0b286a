/*
 * Holds a BaseConfirm, required datePayment, orderId and step strings, and optional scheme, texts
 * and credDoc, and serializes them to an Android Parcel. The reading constructor mirrors
 * writeToParcel field by field, so reordering either side misreads every later field.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm

data class StartConfirmModelResponseModel(
    val confirmData: BaseConfirm,
    val datePayment: String,
    val orderId: String,
    val scheme: NewSchemeLoanModelResponseModel?,
    val step: String,
    val texts: TextsNewLoanModelResponseModel?,
    val credDoc: String?
) : Parcelable {
    /**
     * The required strings use !!, so a parcel holding null for datePayment, orderId or step
     * throws instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        confirmData = BaseConfirm.CREATOR.createFromParcel(parcel),
        datePayment = parcel.readString()!!,
        orderId = parcel.readString()!!,
        scheme = parcel.readInt().let {
            // An int flag comes before each optional nested model: 0 means null, and any other
            // value means that model's fields follow.
            if (it == 0) {
                null
            } else {
                NewSchemeLoanModelResponseModel.CREATOR.createFromParcel(
                    parcel
                )
            }
        },
        step = parcel.readString()!!,
        texts = parcel.readInt().let {
            if (it != 0) {
                TextsNewLoanModelResponseModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        },
        credDoc = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        confirmData.writeToParcel(parcel, flags)
        parcel.writeString(datePayment)
        parcel.writeString(orderId)
        if (scheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scheme.writeToParcel(parcel, flags)
        }
        parcel.writeString(step)
        if (texts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            texts.writeToParcel(parcel, flags)
        }
        // credDoc is nullable but needs no flag, because writeString itself can carry a null
        // string.
        parcel.writeString(credDoc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StartConfirmModelResponseModel> {
        override fun createFromParcel(parcel: Parcel): StartConfirmModelResponseModel {
            return StartConfirmModelResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<StartConfirmModelResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
