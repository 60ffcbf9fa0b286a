/*
 * Carries a payment point's details across Android Parcels by writing each field in a fixed order
 * in writeToParcel and reading them back in the same order in the private constructor, which
 * CREATOR calls. Nullable maps, numbers and coordinates are preceded by an int flag: 1 means a
 * value follows and 0 means null. String fields rely on Parcel's own null handling and have no
 * flag. Changing the order or the flag scheme on one side only misaligns every later read.
 */
package com.example.domain.replenishment.model

import android.os.Parcel
import android.os.Parcelable

data class PartsPaymentPoint(
    val address: HashMap<String, String>?,
    val companyName: String?,
    val coordinates: Coordinates?,
    val corpId: Int?,
    val distance: Double?,
    val name: HashMap<String, String>?,
    val schedule: HashMap<String, String>?,
    val site: String?,
    val type: String?,
    val logoUrl: String?
): Parcelable {
    // Map keys and values are stored exactly as read from the parcel, nulls included.
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null
            else {
                // This is the entry count written by writeToParcel, and the loop reads exactly
                // that many key/value pairs; for example, size 2 consumes four strings.
                val size = parcel.readInt()
                // The map is built with nullable types and then cast; because of generic erasure
                // the cast checks nothing at runtime.
                HashMap<String?, String?>(size).apply {
                    for (i in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as HashMap<String, String>
            }
        },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else Coordinates.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let {
            if (it == 0) null
            else {
                val size = parcel.readInt()
                HashMap<String?, String?>(size).apply {
                    for (i in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as HashMap<String, String>
            }
        },
        parcel.readInt().let {
            if (it == 0) null
            else {
                val size = parcel.readInt()
                HashMap<String?, String?>(size).apply {
                    for (i in 0 until size) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as HashMap<String, String>
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Order here must mirror the constructor: address, companyName, coordinates, corpId, distance,
     * name, schedule, site, type, logoUrl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null map writes only the 0 flag, while a present map writes 1 and then its size, so an
        // empty map round-trips as empty rather than null.
        address?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (entry in it.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        } ?: dest.writeInt(0)

        dest.writeString(companyName)
        coordinates?.let {
            dest.writeInt(1)
            // Coordinates writes its own fields inline after the flag, and the constructor reads
            // them back through Coordinates.CREATOR.
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        corpId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        distance?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)

        name?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (entry in it.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        } ?: dest.writeInt(0)

        schedule?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (entry in it.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        } ?: dest.writeInt(0)

        dest.writeString(site)
        dest.writeString(type)
        dest.writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds a Parcelable's creator through a static field named CREATOR,
     * which this companion provides.
     */
    companion object CREATOR : Parcelable.Creator<PartsPaymentPoint> {
        override fun createFromParcel(parcel: Parcel): PartsPaymentPoint {
            return PartsPaymentPoint(parcel)
        }

        override fun newArray(size: Int): Array<PartsPaymentPoint?> {
            return arrayOfNulls(size)
        }
    }
}
