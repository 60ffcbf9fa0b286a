/*
 * Holds a pair of nullable alias strings and lets Android pass it through a Parcel; CREATOR
 * rebuilds it by reading the strings back in the order writeToParcel wrote them.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

data class Dependency (
        val masterAlias: String?,
        val columnAlias: String?): Parcelable{

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(masterAlias)
                parcel.writeString(columnAlias)
        }

        class Creator : Parcelable.Creator<Dependency> {
                override fun createFromParcel(parcel: Parcel): Dependency {
                        // Reads must follow writeToParcel's order, masterAlias first and then
                        // columnAlias; swapping them would silently exchange the two fields.
                        return Dependency(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<Dependency?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Dependency> = Creator()
        }
}
