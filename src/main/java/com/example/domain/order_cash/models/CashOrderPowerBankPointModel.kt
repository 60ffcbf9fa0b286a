/*
 * Wraps a single optional branch point so it can pass through a Parcel. The write side emits a
 * presence int, 0 for null and 1 otherwise, followed by the branch's own fields only when it is
 * present. The Parcel constructor reads that flag first and calls the branch's creator only on 1.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.branches.model.BankPointItem

data class CashOrderPowerBankPointModel(
    val dataBranch: BankPointItem?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BankPointItem.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (dataBranch == null) 0 else 1)
        dataBranch?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashOrderPowerBankPointModel> {
        override fun createFromParcel(parcel: Parcel): CashOrderPowerBankPointModel {
            return CashOrderPowerBankPointModel(parcel)
        }

        override fun newArray(size: Int): Array<CashOrderPowerBankPointModel?> {
            return arrayOfNulls(size)
        }
    }
}
