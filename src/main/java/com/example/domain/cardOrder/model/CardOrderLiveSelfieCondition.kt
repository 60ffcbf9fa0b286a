/*
 * Pairs a live selfie condition string with its result and an optional timer, passed as a
 * Parcelable. Both the write and read paths use the same order: the condition, then the result as
 * its enum name string, then the timer flag and value.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable

data class CardOrderLiveSelfieCondition(
    val condition: String,
    val result: CardOrderLiveSelfieConditionResult,
    val timer: Int? = null
) : Parcelable {
    // The timer is preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        CardOrderLiveSelfieConditionResult.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * The condition comes first and is read back with !!, so a null written in that slot would
     * make the constructor throw.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(condition)
        // The result writes its own name into this slot, and the constructor reads it back through
        // CardOrderLiveSelfieConditionResult.CREATOR at the same position.
        result.writeToParcel(parcel, flags)
        if (timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timer)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardOrderLiveSelfieCondition> {
        override fun createFromParcel(parcel: Parcel): CardOrderLiveSelfieCondition {
            return CardOrderLiveSelfieCondition(parcel)
        }

        override fun newArray(size: Int): Array<CardOrderLiveSelfieCondition?> {
            return arrayOfNulls(size)
        }
    }
}
