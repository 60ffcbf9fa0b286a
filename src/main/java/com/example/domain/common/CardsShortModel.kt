/*
 * Short card summary that travels through an Android Parcel by a hand-written writeToParcel and
 * CREATOR. Fields are written and read back by position in one fixed order, so adding, removing or
 * reordering a field means changing both sides together.
 */
package com.example.domain.common

import android.os.Parcel
import android.os.Parcelable

data class CardsShortModel(
    val id: Int,
    val name: String,
    val shortNumber: String,
    val fullNumber: String?,
    val typeProduct: String,
    val message: String?,
    val balance: Double,
    val currency: Int,
    val availbalance: Double
) : Parcelable {

    /**
     * fullNumber and message may be written as null. name, shortNumber and typeProduct go through
     * writeString, and createFromParcel reads them back with !!, so a null there throws on
     * reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(shortNumber)
        dest.writeString(fullNumber)
        dest.writeString(typeProduct)
        dest.writeString(message)
        dest.writeDouble(balance)
        dest.writeInt(currency)
        dest.writeDouble(availbalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardsShortModel> {
        override fun createFromParcel(parcel: Parcel): CardsShortModel {
            return CardsShortModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        /**
         * Returns an array of nulls of the given size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<CardsShortModel?> {
            return arrayOfNulls(size)
        }
    }

}
