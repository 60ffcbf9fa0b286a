/*
 * Carries a string and a list of HouseholdInfoService entries between Parcels. The string is
 * written first, then the list size, then each service, and CREATOR reads them back in that same
 * order.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class HouseholdInfo(
    val ekbFio: String,
    val services: List<HouseholdInfoService>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ekbFio)
        // The size comes before the services so the reader knows how many to rebuild, and a size
        // of zero gives an empty list.
        writeInt(services.size)
        services.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseholdInfo> = object : Parcelable.Creator<HouseholdInfo> {

            // The readString()!! call throws if the first string read from the parcel is null.
            override fun createFromParcel(source: Parcel): HouseholdInfo = with(source) {
                HouseholdInfo(
                    readString()!!,
                    mutableListOf<HouseholdInfoService>().apply {
                        repeat(readInt()) {
                            add(HouseholdInfoService.CREATOR.createFromParcel(source))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<HouseholdInfo?> = arrayOfNulls(size)
        }
    }
}
