/*
 * Two-value on/off state with a numeric code, written to a parcel by its enum name rather than by
 * that code.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

enum class NewCardLimitState(val value: Int) : Parcelable {
    ON(1), OFF(0);

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewCardLimitState> = object : Parcelable.Creator<NewCardLimitState> {
            override fun createFromParcel(parcel: Parcel): NewCardLimitState {
                // valueOf needs an exact name. A null string throws at !!, and an unknown name
                // throws IllegalArgumentException, unlike getState, which falls back to OFF.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NewCardLimitState?> {
                return arrayOfNulls(size)
            }
        }

        // Case-insensitive lookup by name; unknown or null falls back to OFF
        fun getState(limit: String?): NewCardLimitState {
            for (state in values()) {
                // When limit is null the right side is null, which never equals a name, so the
                // loop finishes and OFF is returned.
                if (state.name.uppercase() == limit?.uppercase()) {
                    return state
                }
            }
            return OFF
        }
    }
}
