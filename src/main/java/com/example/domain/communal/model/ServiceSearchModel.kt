/*
 * Wraps a list of SearchPropertyModel entries so it can travel in a Parcel. The write and read
 * sides share a length-prefixed layout: a count, then each element in order.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceSearchModel(
    val property: List<SearchPropertyModel>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many elements follow; an empty list
        // writes only 0.
        dest.writeInt(property.size)
        property.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<ServiceSearchModel>{
        override fun createFromParcel(parcel: Parcel): ServiceSearchModel {
            val property: MutableList<SearchPropertyModel> = mutableListOf()
            // Reads elements back in the order they were written; for example, a count of 3 runs
            // the element creator three times.
            repeat(parcel.readInt()){
                property.add(SearchPropertyModel.CREATOR.createFromParcel(parcel))
            }
            return ServiceSearchModel(
                property = property
            )
        }

        override fun newArray(size: Int): Array<ServiceSearchModel?> {
            return arrayOfNulls(size)
        }

    }

}
