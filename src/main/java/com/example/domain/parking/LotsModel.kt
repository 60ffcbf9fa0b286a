/*
 * Makes a city name and an optional list of ParkingLotsModel Parcelable by writing the city, a
 * presence flag, then the count and each lot in turn. createFromParcel reads that same sequence
 * back and delegates each lot to ParkingLotsModel.CREATOR.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class LotsModel(
    val city: String?,
    val parkingLots: List<ParkingLotsModel>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        val lots = parkingLots
        // 0 marks a missing list, 1 is followed by the size and the items
        if (lots == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(lots.size)
        for (lot in lots) {
            lot.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<LotsModel> {
        override fun createFromParcel(parcel: Parcel): LotsModel {
            val city = parcel.readString()
            val parkingLots: ArrayList<ParkingLotsModel>?
            if (parcel.readInt() == 0) {
                parkingLots = null
            } else {
                val size = parcel.readInt()
                parkingLots = ArrayList(size)
                var index = 0
                // Runs size times, so a written size of 0 restores an empty list, which stays
                // distinct from the null restored by the 0 flag.
                while (index != size) {
                    // Each lot must read exactly what its own writeToParcel wrote, or every later
                    // lot would start at the wrong position.
                    parkingLots.add(ParkingLotsModel.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            return LotsModel(city, parkingLots)
        }

        override fun newArray(size: Int): Array<LotsModel?> {
            return arrayOfNulls(size)
        }
    }
}
