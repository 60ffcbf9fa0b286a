/*
 * Bundles the options for sending an additional IBAN payment into a Parcel: template saving,
 * cancel timer, an optional animation and an optional confirmation. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.example.domain.instantPayments.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType
import com.example.domain.confirm.model.BaseConfirm

data class AdditionalIbanSendPay(
    val saveTemplate: Boolean,
    val cancelTimer: Long,
    val animationType: AnimationType?,
    val baseConfirm: BaseConfirm?
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong(),
        if(parcel.readInt()==0)null else AnimationType.valueOf(parcel.readString()!!),
        BaseConfirm.CREATOR.takeIf { parcel.readInt()!=0 }?.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0 and are read back with != 0.
        parcel.writeInt(if (saveTemplate) 1 else 0)
        parcel.writeLong(cancelTimer)
        if (animationType==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeString(animationType.name)
        }
        if(baseConfirm==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            baseConfirm.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalIbanSendPay> {
        override fun createFromParcel(parcel: Parcel): AdditionalIbanSendPay {
            return AdditionalIbanSendPay(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalIbanSendPay?> {
            return arrayOfNulls(size)
        }
    }

}
