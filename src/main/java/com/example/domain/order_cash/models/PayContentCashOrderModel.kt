/*
 * Bundles the cash order's payment details into one Parcelable: amount, currency values, location
 * strings, dates and the nested list of bank points. writeToParcel writes two ints and eight
 * strings in declaration order, then hands off to the nested list's own writer. The Parcel
 * constructor reads them back in exactly that order. Adding or moving a field needs the same
 * change in both places, or every later value is read from the wrong position.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable

data class PayContentCashOrderModel(
    val currencyAmount: Int,
    val currencyFlag: String,
    val currency: Int,
    val area: String,
    val city: String,
    val address: String,
    val branch: String,
    val date: String,
    val screenDate: String,
    val filialBranch: String,
    val listBankPoint: ListOfPowerBankPointItemModel
) : Parcelable {
    /**
     * The bank point list is read last because it is written last. Any readString()!! that meets a
     * null value throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ListOfPowerBankPointItemModel.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currencyAmount)
        parcel.writeString(currencyFlag)
        parcel.writeInt(currency)
        parcel.writeString(area)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeString(branch)
        parcel.writeString(date)
        parcel.writeString(screenDate)
        parcel.writeString(filialBranch)
        listBankPoint.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PayContentCashOrderModel> {
            override fun createFromParcel(parcel: Parcel): PayContentCashOrderModel {
                return PayContentCashOrderModel(parcel)
            }

            override fun newArray(size: Int): Array<PayContentCashOrderModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
