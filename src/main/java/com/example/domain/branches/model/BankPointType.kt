/*
 * Lists the kinds of bank point. Parceling stores the constant's name and restores it with
 * valueOf, while getType maps a lowercase string such as "atm" to its constant.
 */
package com.example.domain.branches.model

import android.os.Parcel
import android.os.Parcelable

enum class BankPointType : Parcelable {
    BRANCH,
    TERMINAL,
    ATM,
    UNKNOWN;

    operator fun invoke() = name.lowercase()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BankPointType> = Creator()

        // Compares against invoke(), which gives the lowercase name, so "ATM", null or any other
        // text falls back to UNKNOWN.
        fun getType(type: String?): BankPointType {
            return values().find { it() == type } ?: UNKNOWN
        }
    }

    class Creator : Parcelable.Creator<BankPointType> {
        override fun createFromParcel(source: Parcel): BankPointType =
            valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<BankPointType?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
