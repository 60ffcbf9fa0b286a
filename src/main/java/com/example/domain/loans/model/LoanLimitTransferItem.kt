/*
 * Parcels an item that holds a non-null IconModel and three nullable strings. The icon is written
 * first as a nested Parcelable. createFromParcel reads it first, using this class's class loader,
 * and then reads the strings in order.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.icons.model.IconModel

data class LoanLimitTransferItem(val icon: IconModel, val name: String?, val type: String?, val limit: String?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // flags are passed on so the nested icon is written under the same conditions.
        parcel.writeParcelable(icon, flags)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(limit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoanLimitTransferItem> {
        override fun createFromParcel(parcel: Parcel): LoanLimitTransferItem {
            // The !! matches the non-null icon property. If readParcelable returns null, this
            // throws NullPointerException instead of building the item.
            return LoanLimitTransferItem(
                parcel.readParcelable(LoanLimitTransferItem::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoanLimitTransferItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanLimitTransferItem> = Creator()
    }
}
