/*
 * Parcelable model of five nullable lists of MagneticTapeItem, one list per settings group. The
 * Parcel constructor and writeToParcel use the same encoding for every list. They must handle the
 * lists in the same order: magneticTapes, cardless, atm, safe, internet. A Parcel is read
 * sequentially, so any mismatch shifts every later value. CREATOR is the entry point Android uses
 * to rebuild the object, and it delegates to the Parcel constructor.
 */
package com.example.domain.security.model

import android.os.Parcel
import android.os.Parcelable

data class CardSettings(
    val magneticTapes: List<MagneticTapeItem?>?,

    val cardless: List<MagneticTapeItem?>?,

    val atm: List<MagneticTapeItem?>?,

    val safe: List<MagneticTapeItem?>?,

    val internet: List<MagneticTapeItem?>?
) : Parcelable {
    // Each list is read as a presence flag, its size, then a presence flag before every item.
    constructor(parcel: Parcel) : this(
        parcel.takeIf { it.readInt() != 0 }?.let {
            // The readInt inside takeIf consumes the flag whether or not it is zero, so a 0 yields
            // null without reading any size; the inner takeIf does the same for each item and
            // hands present items to MagneticTapeItem.CREATOR.
            ArrayList<MagneticTapeItem?>().apply { repeat(parcel.readInt()) { add(parcel.takeIf { it.readInt() != 0 }?.let { MagneticTapeItem.CREATOR.createFromParcel(parcel) }) } }
        },
        parcel.takeIf { it.readInt() != 0 }?.let {
            ArrayList<MagneticTapeItem?>().apply { repeat(parcel.readInt()) { add(parcel.takeIf { it.readInt() != 0 }?.let { MagneticTapeItem.CREATOR.createFromParcel(parcel) }) } }
        },
        parcel.takeIf { it.readInt() != 0 }?.let {
            ArrayList<MagneticTapeItem?>().apply { repeat(parcel.readInt()) { add(parcel.takeIf { it.readInt() != 0 }?.let { MagneticTapeItem.CREATOR.createFromParcel(parcel) }) } }
        },
        parcel.takeIf { it.readInt() != 0 }?.let {
            ArrayList<MagneticTapeItem?>().apply { repeat(parcel.readInt()) { add(parcel.takeIf { it.readInt() != 0 }?.let { MagneticTapeItem.CREATOR.createFromParcel(parcel) }) } }
        },
        parcel.takeIf { it.readInt() != 0 }?.let {
            ArrayList<MagneticTapeItem?>().apply { repeat(parcel.readInt()) { add(parcel.takeIf { it.readInt() != 0 }?.let { MagneticTapeItem.CREATOR.createFromParcel(parcel) }) } }
        }
    )

    /**
     * Writes each list as 0 when it is null; otherwise it writes 1, the size, and for each item
     * either 0 for null or 1 followed by the item's own fields. For example, magneticTapes = [a,
     * null] writes 1, 2, 1, <a>, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        magneticTapes?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                it?.let {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: writeInt(0)
            }
        } ?: writeInt(0)
        // The same encoding repeats for the remaining lists, in the order the constructor reads
        // them.
        cardless?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                it?.let {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: writeInt(0)
            }
        } ?: writeInt(0)
        atm?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                it?.let {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: writeInt(0)
            }
        } ?: writeInt(0)
        safe?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                it?.let {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: writeInt(0)
            }
        } ?: writeInt(0)
        internet?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach {
                it?.let {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: writeInt(0)
            }
        } ?: writeInt(0)
    }

    /**
     * Returns 0, declaring no special content kinds such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's required static creator; newArray only allocates a null-filled array for the
     * framework.
     */
    companion object CREATOR : Parcelable.Creator<CardSettings> {
        override fun createFromParcel(parcel: Parcel): CardSettings {
            return CardSettings(parcel)
        }

        override fun newArray(size: Int): Array<CardSettings?> {
            return arrayOfNulls(size)
        }
    }
}
