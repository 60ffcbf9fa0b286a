/*
 * Holds one parking place's details and copies them into an Android Parcel and back by hand.
 * writeToParcel writes the seven strings first. It then writes each nullable nested part behind a
 * 0/1 presence flag, and lists also get their size. createFromParcel must read the same fields in
 * exactly the same order, so adding or moving a field means changing both methods together.
 */
package com.example.domain.parking

import android.os.Parcel
import android.os.Parcelable

data class ParkingLotsModel(
    val serviceProviderId: String?,
    val parkingPlaceId: String?,
    val address: String?,
    val parkingPlaceCode: String?,
    val zoneName: String?,
    val price: String?,
    val openHours: String?,
    val today: ParkingTimeModel?,
    val workingDays: List<ParkingTimeModel>?,
    val coordinates: List<CoordinatesModel>?,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(serviceProviderId)
        writeString(parkingPlaceId)
        writeString(address)
        writeString(parkingPlaceCode)
        writeString(zoneName)
        writeString(price)
        writeString(openHours)
        // A lone 0 stands for null. A 1 is followed by the fields that ParkingTimeModel itself
        // writes, which the reader hands straight to ParkingTimeModel.CREATOR.
        if (today == null) {
            writeInt(0)
        } else {
            writeInt(1)
            today.writeToParcel(dest, flags)
        }
        if (workingDays == null) {
            writeInt(0)
        } else {
            // The flag comes before the count, so an empty list goes out as 1 then 0 and reads
            // back as an empty list rather than null.
            writeInt(1)
            writeInt(workingDays.size)
            workingDays.forEach { value ->
                value.writeToParcel(dest, flags)
            }
        }
        if (coordinates == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(coordinates.size)
            coordinates.forEach { value ->
                value.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ParkingLotsModel> {
        override fun createFromParcel(parcel: Parcel): ParkingLotsModel = with(parcel) {
            ParkingLotsModel(
                serviceProviderId = readString(),
                parkingPlaceId = readString(),
                address = readString(),
                parkingPlaceCode = readString(),
                zoneName = readString(),
                price = readString(),
                openHours = readString(),
                today = if (readInt() == 0) {
                    null
                } else {
                    ParkingTimeModel.CREATOR.createFromParcel(parcel)
                },
                workingDays = if (readInt() == 0) {
                    null
                } else {
                    // List(readInt()) reads the count first and then decodes that many entries in
                    // order from the current parcel position, so any mismatch with the writer
                    // shifts every later field.
                    List(readInt()) { ParkingTimeModel.CREATOR.createFromParcel(parcel) }
                },
                coordinates = if (readInt() == 0) {
                    null
                } else {
                    List(readInt()) { CoordinatesModel.CREATOR.createFromParcel(parcel) }
                },
            )
        }

        override fun newArray(size: Int): Array<ParkingLotsModel?> = arrayOfNulls(size)
    }
}
