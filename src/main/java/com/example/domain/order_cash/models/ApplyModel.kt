/*
 * Holds one cash order application and makes it Parcelable so it can travel in Android Intents and
 * Bundles. writeToParcel and createFromParcel must handle the same fields in the same order,
 * because a Parcel carries no field names. Strings rely on Parcel's own null handling, while the
 * list, the nested branch and the id need extra markers.
 */
package com.example.domain.order_cash.models

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.branches.model.BankPointItem

data class ApplyModel(
    val address: String?,
    val branch: String?,
    val currencies: List<CurrencyModel?>?,
    val dataBranch: BankPointItem?,
    val dateOnOrder: String?,
    val id: Int?,
    val status: String?
) : Parcelable {

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(branch)
        if (currencies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the list marker so the reader can preallocate and loop. Each
            // element then gets its own marker; for example, a list holding one currency and one
            // null writes 1, 2, 1, the currency's fields, then 0.
            dest.writeInt(currencies.size)
            for (currency in currencies) {
                if (currency == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    currency.writeToParcel(dest, flags)
                }
            }
        }
        if (dataBranch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dataBranch.writeToParcel(dest, flags)
        }
        dest.writeString(dateOnOrder)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(status)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static creator field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ApplyModel> {
        override fun createFromParcel(parcel: Parcel): ApplyModel {
            val address = parcel.readString()
            val branch = parcel.readString()
            val currencies: ArrayList<CurrencyModel?>?
            if (parcel.readInt() == 0) {
                currencies = null
            } else {
                val size = parcel.readInt()
                currencies = ArrayList(size)
                for (i in 0 until size) {
                    // This must use CurrencyModel's creator so the nested fields are read in the
                    // order currency.writeToParcel wrote them.
                    currencies.add(if (parcel.readInt() == 0) null else CurrencyModel.CREATOR.createFromParcel(parcel))
                }
            }
            val dataBranch = if (parcel.readInt() == 0) null else BankPointItem.CREATOR.createFromParcel(parcel)
            val dateOnOrder = parcel.readString()
            // The id int is read only when its marker is non-zero. Reading it every time would
            // shift status and corrupt the rest of the parcel.
            val id = if (parcel.readInt() != 0) parcel.readInt() else null
            val status = parcel.readString()
            return ApplyModel(address, branch, currencies, dataBranch, dateOnOrder, id, status)
        }

        override fun newArray(size: Int): Array<ApplyModel?> {
            return arrayOfNulls(size)
        }
    }
}
