/*
 * Parcels a list of archived cash orders as a count followed by each order's own fields. It relies
 * on the order type's write and read pair for the layout of each element.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable

data class ListOfArchiveModel(
    val list: List<CashOrderInfoModel>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<CashOrderInfoModel>(size).apply {
                repeat(size) {
                    add(CashOrderInfoModel.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flags are written, since neither the list nor its elements are nullable. An
        // empty list writes just 0, and the constructor reads that size and then calls the order
        // creator that many times.
        parcel.writeInt(list.size)
        for (element in list) {
            element.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListOfArchiveModel> {
        override fun createFromParcel(parcel: Parcel): ListOfArchiveModel {
            return ListOfArchiveModel(parcel)
        }

        override fun newArray(size: Int): Array<ListOfArchiveModel?> {
            return arrayOfNulls(size)
        }
    }
}
