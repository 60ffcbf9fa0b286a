/*
 * Enumerates action kinds; each one is parcelled as its constant name and rebuilt with valueOf.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable

enum class TypeAction : Parcelable {
        SALARY,
        SALE,
        LEGACY,
        OTHER,
        UNKNOWN;

        /**
         * Calling a constant, for example SALE(), gives its lowercase name "sale".
         */
        operator fun invoke() = this.name.lowercase()

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(name)
        }

        companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<TypeAction> {
                        override fun createFromParcel(parcel: Parcel): TypeAction = valueOf(parcel.readString()!!)
                        override fun newArray(size: Int): Array<TypeAction?> = arrayOfNulls(size)
                }

                /**
                 * Matches case-insensitively by lowercasing both sides, so "Sale" gives SALE; null
                 * or an unmatched name falls back to UNKNOWN.
                 */
                fun getByName(name: String?): TypeAction =
                        entries.find { it() == name?.lowercase() } ?: UNKNOWN
        }
}
