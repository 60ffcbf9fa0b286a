/*
 * Parcelable pairing a CounterRules rule type with an optional numeric value, so the value's
 * absence survives a parcel round trip.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AppSummRule(val ruleType: CounterRules, val value: Double?) : Parcelable {

    // The value is preceded by a presence flag: 0 means null, 1 means a double follows
    constructor(parcel: Parcel) : this(
        parcelableCreator<CounterRules>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    /**
     * ruleType writes itself first, and the constructor reads it back through parcelableCreator,
     * so CounterRules must read exactly what it writes or every later field is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ruleType.writeToParcel(parcel, flags)
        // Returning right after the 0 flag means no double is written, which matches the reader,
        // since it reads no double after a 0.
        if (value == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by Android to rebuild instances; it delegates to the parcel constructor, so the read
     * order lives in one place.
     */
    companion object CREATOR : Parcelable.Creator<AppSummRule> {
        override fun createFromParcel(parcel: Parcel): AppSummRule {
            return AppSummRule(parcel)
        }

        override fun newArray(size: Int): Array<AppSummRule?> {
            return arrayOfNulls(size)
        }
    }

}
