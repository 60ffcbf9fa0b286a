/*
 * Pairs two optional LoanOrSaleModel values and packs them into a Parcel. Each field is preceded
 * by an int marker, so that a null can be told apart from a present model.
 */
package com.example.domain.myAuto.model

import android.os.Parcel
import android.os.Parcelable

data class InfoLoansOrSaleModel(
    val cash: LoanOrSaleModel?,
    val sale: LoanOrSaleModel?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InfoLoansOrSaleModel> = object : Parcelable.Creator<InfoLoansOrSaleModel> {
            // A marker of 0 yields null and reads nothing more for that field. Any other value
            // means a full LoanOrSaleModel follows.
            override fun createFromParcel(parcel: Parcel): InfoLoansOrSaleModel =
                InfoLoansOrSaleModel(
                    parcel.readInt().takeIf { it != 0 }?.let { LoanOrSaleModel.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { LoanOrSaleModel.CREATOR.createFromParcel(parcel) }
                )

            override fun newArray(size: Int): Array<InfoLoansOrSaleModel?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // With cash null and sale present, the parcel holds 0, then 1, then the sale's own fields.
        // The cash marker must come before the sale marker because the reader consumes them in
        // that order.
        cash?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
        sale?.let {
            writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: writeInt(0)
    }
}
