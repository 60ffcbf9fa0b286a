/*
 * Holds one bank point (address, name and schedule maps, optional coordinates and distance, type,
 * owner, branch strings and a nullable boolean) and writes it to an Android Parcel by hand. The
 * parcel is only a flat stream of ints, doubles and strings, so writeToParcel and createFromParcel
 * must visit the fields in the same order. Each nullable map, the coordinates, the distance and
 * the boolean get a leading int: 0 means null, 1 means a value follows.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class BankPoint(
    val address: HashMap<String, String>?,
    val coordinates: Coordinates?,
    val distance: Double?,
    val name: HashMap<String, String>?,
    val schedule: HashMap<String, String>?,
    val type: String?,
    val owner: String?,
    val filialBranch: String?,
    val branchWithPowerbank: Boolean?
): Parcelable {


    companion object CREATOR : Parcelable.Creator<BankPoint> {
        override fun createFromParcel(parcel: Parcel): BankPoint {

            // Each nullable map is preceded by a presence flag, then its size
            val address = if(parcel.readInt() == 0) null
            else {
                val addressSize = parcel.readInt()
                // Capacity is the written entry count, so an empty map (flag 1, size 0) comes back
                // empty rather than null.
                val map = HashMap<String, String>(addressSize)
                repeat(addressSize){
                    val key = parcel.readString()
                    val value = parcel.readString()
                    // Key and value are read as the pair that writeToParcel wrote for each entry.
                    map[key!!] = value!!
                }
                map
            }

            // Coordinates reads its own fields right after the flag, so it must consume exactly
            // what Coordinates.writeToParcel wrote.
            val coordinates = if(parcel.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(parcel)

            // Flag then double: 2.5 is stored as 1 followed by 2.5, and null as a single 0.
            val distance = if(parcel.readInt() == 0) null else parcel.readDouble()


            val name = if(parcel.readInt() == 0) null
            else {
                val nameSize = parcel.readInt()
                val map = HashMap<String, String>(nameSize)
                repeat(nameSize){
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key!!] = value!!
                }
                map
            }

            val schedule = if(parcel.readInt() == 0) null
            else {
                val scheduleSize = parcel.readInt()
                val map = HashMap<String, String>(scheduleSize)
                repeat(scheduleSize){
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key!!] = value!!
                }
                map
            }

            // These strings have no flag, because readString returns null for a string written as
            // null.
            val type = parcel.readString()
            val owner = parcel.readString()
            val filialBranch = parcel.readString()
            // The nullable boolean takes two ints: true is 1 then 1, false is 1 then 0, and null
            // is a single 0.
            val boolean = if(parcel.readInt() == 0) null else parcel.readInt() !=0
            return BankPoint(
                address,
                coordinates,
                distance,
                name,
                schedule,
                type,
                owner,
                filialBranch,
                boolean
            )
        }

        override fun newArray(size: Int): Array<BankPoint?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes must follow the order createFromParcel reads. Moving or dropping a field shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(address == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(address.size)
            address.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        if(coordinates == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            coordinates.writeToParcel(parcel, flags)
        }

        if(distance == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }

        if(name == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(name.size)
            name.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        if(schedule == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(schedule.size)
            schedule.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }

        parcel.writeString(type)
        parcel.writeString(owner)
        parcel.writeString(filialBranch)

        if(branchWithPowerbank == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if(branchWithPowerbank) 1 else 0)
        }
    }

}
