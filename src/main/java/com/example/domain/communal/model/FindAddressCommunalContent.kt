/*
 * Carries two string ids and a list of TownInfoContent entries between Android Parcels.
 * writeToParcel writes both ids, then the list size, then each entry. CREATOR reads them back in
 * exactly that order, so the two methods must change together.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class FindAddressCommunalContent(
    val outerid: String,
    val innerid: String,
    val names: List<TownInfoContent>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(outerid)
        writeString(innerid)
        // The size tells the reader how many entries follow, and an empty list writes 0 and reads
        // back as an empty list.
        writeInt(names.size)
        names.forEach{ component ->
            component.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FindAddressCommunalContent> = object : Parcelable.Creator<FindAddressCommunalContent> {
            override fun createFromParcel(parcel: Parcel): FindAddressCommunalContent = with(parcel) {
                FindAddressCommunalContent(
                    readString()!!,
                    readString()!!,
                    mutableListOf<TownInfoContent>().apply {
                        // Each entry is rebuilt by TownInfoContent.CREATOR from the parcel
                        // position where that entry's writeToParcel stopped.
                        repeat(readInt()) {
                            add(TownInfoContent.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<FindAddressCommunalContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
