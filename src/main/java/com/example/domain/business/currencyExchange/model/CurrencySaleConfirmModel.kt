/*
 * Carries an optional BaseConfirm and a payment id through a Parcel. A leading int flag marks
 * whether confirm is present, so the reader knows whether BaseConfirm data comes before paymentId.
 */
package com.example.domain.business.currencyExchange.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.confirm.model.BaseConfirm

data class CurrencySaleConfirmModel(
    val confirm: BaseConfirm?,
    val paymentId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means no confirm data follows. A 1 flag means BaseConfirm's own fields come
        // next, before paymentId.
        if(confirm == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            confirm.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentId)
    }

    companion object CREATOR : Parcelable.Creator<CurrencySaleConfirmModel> {
        override fun createFromParcel(parcel: Parcel) = CurrencySaleConfirmModel(
            if(parcel.readInt() == 0)
                null
            else
                BaseConfirm.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CurrencySaleConfirmModel?> = arrayOfNulls(size)
    }
}
