/*
 * Two-value state enum that travels through a Parcel as its constant name.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

enum class ClickToPayState : Parcelable {
    ACTIVE, DEACTIVATE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ClickToPayState> {
        /**
         * A null string fails on the !! and an unmatched name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): ClickToPayState = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<ClickToPayState?> = arrayOfNulls(size)
        /**
         * Lenient lookup: null or any unmatched text, such as "PAUSED", yields DEACTIVATE.
         */
        fun getByValue(value: String?) =
            values().firstOrNull { it.name == value } ?: DEACTIVATE
    }
}
