/*
 * Carries one dictionary entry for a card order: an optional id, title, type, regexp, score, min,
 * max and a nested list of CardOrderVars, all passed between components as a Parcelable. The
 * private Parcel constructor reads fields in exactly the order writeToParcel writes them. Each
 * nullable Int and the list are preceded by a presence flag. Strings are written directly, since
 * Parcel stores null strings itself.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable

data class CardOrderDict(
    val id: Int? = 0,
    val title: String? = null,
    val type: String? = null,
    val regexp: String? = null,
    val vars: List<CardOrderVars>?,
    val score: Int? = null,
    val min: Int? = null,
    val max: Int? = null,
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CardOrderVars.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * The write order (id, title, type, regexp, vars, score, min, max) must match the
     * constructor's read order; moving one field shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(regexp)
        // The list is written as flag, size, then each item through its own writeToParcel. For
        // example, two items give 1, 2, item, item. An empty list gives 1, 0 and so reads back as
        // empty, not null.
        if (vars == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vars.size)
            for (item in vars) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min)
        }
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<CardOrderDict> {
        override fun createFromParcel(parcel: Parcel): CardOrderDict {
            return CardOrderDict(parcel)
        }

        override fun newArray(size: Int): Array<CardOrderDict?> {
            return arrayOfNulls(size)
        }
    }
}
