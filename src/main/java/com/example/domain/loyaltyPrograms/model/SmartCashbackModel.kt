/*
 * Moves a cashback program's display order, payout text and optional button view through a Parcel.
 * It writes order, then cardPayOut, then a 0 or 1 flag followed by the button's own fields.
 * CREATOR reads them back in that exact order, and order is also handed to LoyaltyProgramOrder.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class SmartCashbackModel(
    override val order: Int,
    val cardPayOut: String?,
    val buttonView: LoyaltyProgramButtonView?,
) : LoyaltyProgramOrder(order), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(order)
        dest.writeString(cardPayOut)

        if (buttonView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonView.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartCashbackModel> {
        override fun createFromParcel(parcel: Parcel): SmartCashbackModel {
            return SmartCashbackModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        LoyaltyProgramButtonView.CREATOR.createFromParcel(parcel)
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<SmartCashbackModel?> {
            return arrayOfNulls(size)
        }
    }
}
