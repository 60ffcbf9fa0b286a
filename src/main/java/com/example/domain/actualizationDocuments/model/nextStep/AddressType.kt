/*
 * Enumerates address levels, each with a type code and a mutable id, and parcels only the
 * constant's name, so a read returns the same constant with whatever id it holds at that time.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcel
import android.os.Parcelable

enum class AddressType(val type: String, var id: String) : Parcelable {
    AREA("2", "UA40773"),
    CITY("4", "UA40773"),
    STREET("8", ""),
    BUILDING("9", ""),
    CORPUS("10", ""),
    FLAT("11", "");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AddressType> {
        override fun createFromParcel(source: Parcel): AddressType {
            return AddressType.valueOf(source.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressType?> {
            return arrayOfNulls(size)
        }

        /**
         * Matches on the constant name, not the type code: "CITY" finds CITY, but "4" returns
         * null, as does a null type. AREA, CITY and STREET go through changeId with value, and the
         * others come back unchanged.
         */
        fun getByType(type: String?, value: String?): AddressType? {
            return entries.firstOrNull { it.name == type }?.let {
                when (it) {
                    AREA, CITY, STREET -> it.changeId(value)
                    else -> it
                }
            }
        }
    }
}
