/*
 * Holds optional company and budget identifiers, a list of account strings and two optional flags,
 * and saves them to and restores them from a Parcel. Fields are written in constructor order, and
 * CREATOR reads them back by position in that same order. Reordering either side therefore shifts
 * every later field. createPenalty builds an instance with fixed id and subordinateId values and
 * leaves every other field at its default.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class FoundCompany(
    val okpo: String? = null,
    val key: String? = null,
    val id: String?,
    val subordinateId: String?,
    val budgetId: String? = null,
    val kindId: String? = null,
    val defaultName: String? = null,
    val kindName: String? = null,
    val accList: List<String>? = null,
    val diplinkBudget: Boolean? = null,
    val deeplinkRequisites: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(okpo)
        dest.writeString(key)
        dest.writeString(id)
        dest.writeString(subordinateId)
        dest.writeString(budgetId)
        dest.writeString(kindId)
        dest.writeString(defaultName)
        dest.writeString(kindName)
        dest.writeStringList(accList)
        // Each nullable Boolean is written as a marker int, 0 for null, or 1 followed by 1 for
        // true or 0 for false. For example, false writes 1 and then 0.
        if (diplinkBudget == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (diplinkBudget) 1 else 0)
        }
        if (deeplinkRequisites == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (deeplinkRequisites) 1 else 0)
        }
    }

    companion object {
        @JvmStatic
        fun createPenalty(): FoundCompany {
            return FoundCompany(id = "1891153", subordinateId = "0")
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FoundCompany> = object : Parcelable.Creator<FoundCompany> {
            override fun createFromParcel(parcel: Parcel): FoundCompany {
                // For each flag, the first readInt consumes the marker, and the second readInt
                // runs only when the marker is nonzero, which matches the writer.
                return FoundCompany(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FoundCompany?> {
                return arrayOfNulls(size)
            }
        }
    }
}
