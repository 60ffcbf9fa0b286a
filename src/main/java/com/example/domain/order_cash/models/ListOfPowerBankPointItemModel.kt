/*
 * Wraps a list of BankPointItem so the whole list can travel through a Parcel. writeToParcel
 * writes the item count, then each item's own parcel data. The Parcel constructor reads that count
 * and rebuilds that many items through BankPointItem.CREATOR, in the same order.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.branches.model.BankPointItem

data class ListOfPowerBankPointItemModel(
    val list: List<BankPointItem>
) : Parcelable {
    /**
     * List(n) runs the lambda n times in index order, so a count of 3 reads three consecutive
     * items, and a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { BankPointItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListOfPowerBankPointItemModel> {
            override fun createFromParcel(parcel: Parcel): ListOfPowerBankPointItemModel {
                return ListOfPowerBankPointItemModel(parcel)
            }

            override fun newArray(size: Int): Array<ListOfPowerBankPointItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
