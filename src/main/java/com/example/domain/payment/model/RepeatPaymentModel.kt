/*
 * Pairs a repeat type with its payment parameters and serializes both into a Parcel. Each field is
 * preceded by a 0 or 1 presence int. The enum is stored by its name, and the nested params are
 * written inline, so reading must follow the same order.
 */
package com.example.domain.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.commonwallet.model.PaymentRepeatType

data class RepeatPaymentModel(
    val repeatType: PaymentRepeatType?,
    val params: RepeatPaymentParamsModel?
) : Parcelable {
    /**
     * Reads the fields in write order. The enum is rebuilt with valueOf from the stored name,
     * which throws if no constant has that name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0)
                null
            else PaymentRepeatType.valueOf(parcel.readString() ?: "")
        },
        parcel.readInt().let {
            if (it == 0)
                null
            else RepeatPaymentParamsModel.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (repeatType == null) writeInt(0) else {
                writeInt(1)
                writeString(repeatType.name)
            }

            if (params == null) writeInt(0) else {
                writeInt(1)
                // The nested model writes into this same Parcel without a type marker. That is why
                // it is read back with createFromParcel directly rather than through a class
                // loader.
                params.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepeatPaymentModel> {
        override fun createFromParcel(parcel: Parcel): RepeatPaymentModel {
            return RepeatPaymentModel(parcel)
        }

        override fun newArray(size: Int): Array<RepeatPaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
