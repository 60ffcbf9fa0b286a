/*
 * Holds the editable state of one meter counter: its previous and next readings, error texts, a
 * hint, two selection offsets and several flags. It is parcelled field by field. The Parcel
 * constructor reads fourteen values in the same order writeToParcel writes them, so adding or
 * moving a field means changing both in step. Nullable strings go straight through writeString and
 * readString, which carry null themselves, so no presence marker is needed.
 */
package ua.com.welnolor.modules.communal.communalAndInet.templates.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.communal.model.CounterRules
import com.example.domain.communal.model.ValueConfiguration

data class AppPatternCounter(
    var previous: String? = null,
    val prevValueFreeze: Boolean = false,
    val valueConfig: ValueConfiguration? = null,
    val number: String?,
    var next: String? = null,
    var errorPrev: String? = null,
    var errorNext: String? = null,
    var hintValue: String? = null,
    val selectionPrev: Int = 0,
    val selectionNext: Int = 0,
    val canBeRemoved: Boolean = false,
    val rule: CounterRules? = null,
    var isCurrentlySelected: Boolean = false,
    var counterPositionType: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { it != 0 },
        parcel.readParcelable(AppPatternCounter::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().let { it != 0 },
        parcel.readParcelable(AppPatternCounter::class.java.classLoader),
        parcel.readInt().let { it != 0 },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(previous)
        // Each boolean is written as 1 or 0, and the constructor reads any non-zero int back as
        // true.
        parcel.writeInt(if (prevValueFreeze) 1 else 0)
        parcel.writeParcelable(valueConfig, flags)
        parcel.writeString(number)
        parcel.writeString(next)
        parcel.writeString(errorPrev)
        parcel.writeString(errorNext)
        parcel.writeString(hintValue)
        // The two selection offsets are plain ints that come back unchanged, with the default of 0
        // when they were never set.
        parcel.writeInt(selectionPrev)
        parcel.writeInt(selectionNext)
        parcel.writeInt(if (canBeRemoved) 1 else 0)
        parcel.writeParcelable(rule, flags)
        parcel.writeInt(if (isCurrentlySelected) 1 else 0)
        // counterPositionType is the last value written, so it must stay the last value the
        // constructor reads.
        parcel.writeString(counterPositionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppPatternCounter> {
        override fun createFromParcel(parcel: Parcel): AppPatternCounter {
            return AppPatternCounter(parcel)
        }

        override fun newArray(size: Int): Array<AppPatternCounter?> {
            return arrayOfNulls(size)
        }
    }
}
