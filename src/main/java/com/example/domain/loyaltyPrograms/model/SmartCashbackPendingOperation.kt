/*
 * Parcels one pending cashback operation: its date string and three optional nested parcelables
 * for amount, partner and the time-frame text. Each nested object is written inline after a 0 or 1
 * presence flag. CREATOR reads the date, then each flag and object in the same order, so both
 * methods must change together. Nested objects carry no length prefix, so each nested type's
 * writer and CREATOR must match exactly, or every later field is misread.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

data class SmartCashbackPendingOperation(
    val date: String?,
    val amount: SmartCashbackPendingOperationAmount?,
    val partner: SmartCashbackPendingOperationPartner?,
    val cashbackTimeFrame: SmartCashbackPendingOperationText?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)

        // Example: a null amount and a present partner write 0, then 1 and the partner's fields,
        // so the reader moves straight from flag 0 to the next flag.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amount.writeToParcel(dest, flags)
        }

        if (partner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            partner.writeToParcel(dest, flags)
        }

        if (cashbackTimeFrame == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cashbackTimeFrame.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, reporting no special objects such as file descriptors in this parcel's content.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SmartCashbackPendingOperation> {
        override fun createFromParcel(parcel: Parcel): SmartCashbackPendingOperation {
            return SmartCashbackPendingOperation(
                parcel.readString(),
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        SmartCashbackPendingOperationAmount.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        SmartCashbackPendingOperationPartner.CREATOR.createFromParcel(parcel)
                    }
                },
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        SmartCashbackPendingOperationText.CREATOR.createFromParcel(parcel)
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<SmartCashbackPendingOperation?> {
            return arrayOfNulls(size)
        }
    }
}
