package com.example.domain.cardList.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What a card may be used for. Each flag is written as 1 or 0 in declaration order.
 */
data class ShowOptions(
    val airports: Boolean,
    val fundOut: Boolean,
    val fundIn: Boolean,
    val biPlan: Boolean,
    val canTokenized: Boolean,
    val deposit: Boolean,
    val exchange: Boolean,
    val freshCredit: Boolean,
    val isNewStatement: Boolean,
    val loansPay: Boolean,
    val mobiPay: Boolean,
    val osago: Boolean,
    val p2pIn: Boolean,
    val p2pOut: Boolean,
    val p2pInByPhone: Boolean,
    val showCardSettings: Boolean,
    val instantPaymentsOut: Boolean,
    val mobipayForeign: Boolean,
):Parcelable{
    companion object CREATOR : Parcelable.Creator<ShowOptions> {
        override fun createFromParcel(parcel: Parcel): ShowOptions {
            return ShowOptions(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ShowOptions?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (airports) 1 else 0)
            writeInt(if (fundOut) 1 else 0)
            writeInt(if (fundIn) 1 else 0)
            writeInt(if (biPlan) 1 else 0)
            writeInt(if (canTokenized) 1 else 0)
            writeInt(if (deposit) 1 else 0)
            writeInt(if (exchange) 1 else 0)
            writeInt(if (freshCredit) 1 else 0)
            writeInt(if (isNewStatement) 1 else 0)
            writeInt(if (loansPay) 1 else 0)
            writeInt(if (mobiPay) 1 else 0)
            writeInt(if (osago) 1 else 0)
            writeInt(if (p2pIn) 1 else 0)
            writeInt(if (p2pOut) 1 else 0)
            writeInt(if (p2pInByPhone) 1 else 0)
            writeInt(if (showCardSettings) 1 else 0)
            writeInt(if (instantPaymentsOut) 1 else 0)
            writeInt(if (mobipayForeign) 1 else 0)
        }
    }
}
