/*
 * Lists operator selection strategies and parcels each one by its name, alongside a lookup that
 * tolerates missing or unknown strings.
 */
package com.example.domain.eSim.model

import android.os.Parcel
import android.os.Parcelable

enum class ESimOperatorStrategy: Parcelable {
    NONE,
    RANDOM,
    CHOOSE,
    RANDOM_CHOOSE;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ESimOperatorStrategy> = object : Parcelable.Creator<ESimOperatorStrategy> {
            // Reads back the name written by writeToParcel; a null string fails on the !! and an
            // unknown name makes valueOf throw, unlike getStrategy.
            override fun createFromParcel(inn: Parcel) = valueOf(inn.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<ESimOperatorStrategy>(size)
        }

        // Unknown or missing names fall back to NONE
        fun getStrategy(strategy: String?) =
            values().find { it.name == strategy } ?: NONE
    }
    override fun describeContents() = 0
    override fun writeToParcel(dst: Parcel, flags: Int) = dst.writeString(name)
}
