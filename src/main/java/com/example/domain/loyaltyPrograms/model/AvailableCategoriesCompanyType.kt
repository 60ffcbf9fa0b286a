/*
 * Company type for available categories that is itself Parcelable: it is written as its constant
 * name and restored with valueOf.
 */
package com.example.domain.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

enum class AvailableCategoriesCompanyType : Parcelable { PARTNER, BANK;
    /**
     * invoke gives the lowercase name, so PARTNER() is "partner". getByType compares this with the
     * lowercased input and returns null for null or unknown input.
     */
    operator fun invoke() = name.lowercase()

    companion object {
        fun getByType(type: String?) = values().firstOrNull { it() == type?.lowercase() }

        // @JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
        // to find it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailableCategoriesCompanyType> {
            override fun createFromParcel(parcel: Parcel): AvailableCategoriesCompanyType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<AvailableCategoriesCompanyType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
