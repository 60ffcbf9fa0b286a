/*
 * Carries one cash order's details between Android components by flattening it into a Parcel.
 * writeToParcel emits the fields in declaration order, and the Parcel constructor reads them back
 * in exactly that order, so both sides must change together. Nullable non-string fields are
 * preceded by an int flag, 0 for null and 1 for present. Strings rely on Parcel's own null
 * handling and get no flag.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.branches.model.BankPointItem

data class CashOrderInfoModel(
    val address: String? = null,
    val branch: String? = null,
    val currencies: List<CurrencyModel?>? = null,
    val dataBranch: BankPointItem? = null,
    val dateOnOrder: String? = null,
    val dateOfOrder: String? = null,
    val dateCreate: String? = null,
    val id: Int? = null,
    val status: OrderCashEnum? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<CurrencyModel?>(size).apply {
                repeat(size) {
                    add(if (parcel.readInt() == 0) null else CurrencyModel.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else BankPointItem.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else OrderCashEnum.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(branch)
        parcel.writeInt(if (currencies == null) 0 else 1)
        currencies?.let {
            parcel.writeInt(it.size)
            for (element in it) {
                parcel.writeInt(if (element == null) 0 else 1)
                element?.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (dataBranch == null) 0 else 1)
        dataBranch?.writeToParcel(parcel, flags)
        parcel.writeString(dateOnOrder)
        parcel.writeString(dateOfOrder)
        parcel.writeString(dateCreate)
        // A separate flag, not a sentinel value, marks a missing id, so every Int, including 0,
        // can round-trip.
        parcel.writeInt(if (id == null) 0 else 1)
        id?.let { parcel.writeInt(it) }
        parcel.writeInt(if (status == null) 0 else 1)
        status?.let { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when it rebuilds the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CashOrderInfoModel> {
        override fun createFromParcel(parcel: Parcel): CashOrderInfoModel {
            return CashOrderInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<CashOrderInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
