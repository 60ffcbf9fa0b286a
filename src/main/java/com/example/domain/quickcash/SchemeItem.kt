/*
 * Describes one scheme option as nullable strings, limits and float amounts, and moves it through
 * an Android Parcel via CREATOR and the private Parcel constructor. writeToParcel and the
 * constructor walk the fields in the same order: seven strings, then each nullable number as a
 * presence int (0 for null, 1 otherwise) followed by its value when present, then currency last.
 */
package com.example.domain.quickcash

import android.os.Parcel
import android.os.Parcelable

data class SchemeItem(
    val srok: String?,
    val komis: String?,
    val komis2: String?,
    val stavka: String?,
    val penia: String?,
    val sh_name: String?,
    val tlcode: String?,
    val minLimit: Int?,
    val maxLimit: Int?,
    val anuitetAmount: Float?,
    val komisAmount: Float?,
    var minPay: Float?,
    val amount: Float?,
    val currency: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SchemeItem> = object : Parcelable.Creator<SchemeItem> {
            override fun createFromParcel(source: Parcel): SchemeItem = SchemeItem(source)
            override fun newArray(size: Int): Array<SchemeItem?> = arrayOfNulls(size)
        }
    }
    /**
     * Reads in exactly the order writeToParcel writes. Adding or reordering a field on only one
     * side shifts every later read onto the wrong bytes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readInt()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readFloat()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readFloat()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readFloat()
        },
        if (parcel.readInt() == 0) null else {
            parcel.readFloat()
        },
        parcel.readString()

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(srok)
        dest.writeString(komis)
        dest.writeString(komis2)
        dest.writeString(stavka)
        dest.writeString(penia)
        dest.writeString(sh_name)
        dest.writeString(tlcode)
        if (minLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minLimit)
        }
        if (maxLimit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxLimit)
        }
        if (anuitetAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(anuitetAmount)
        }
        if (komisAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(komisAmount)
        }
        // minPay is a var, so Kotlin cannot smart-cast it after the null check, and the value is
        // taken with !! instead.
        if (this.minPay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.minPay!!)
        }
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(amount)
        }
        // Currency follows all the numeric blocks, so the constructor reads it last.
        dest.writeString(currency)
    }
}
