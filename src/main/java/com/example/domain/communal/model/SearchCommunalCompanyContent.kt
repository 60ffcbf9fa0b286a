/*
 * Wraps a non-null list of company entries and moves it across an Android Parcel as a size
 * followed by each entry's own encoding. Neither the list nor its items has a null flag.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchCommunalCompanyContent(
    val searchPaymentsList: List<CommunalCompanyContent>
) :Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<CommunalCompanyContent>(size).apply {
                repeat(size) {
                    // parcelableCreator finds the CREATOR of CommunalCompanyContent, which reads
                    // only what that entry's writeToParcel emitted. This keeps the stream aligned
                    // for the next entry.
                    add(parcelableCreator<CommunalCompanyContent>().createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(searchPaymentsList.size)
        for (i in searchPaymentsList) {
            i.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchCommunalCompanyContent> {
        override fun createFromParcel(parcel: Parcel): SearchCommunalCompanyContent {
            return SearchCommunalCompanyContent(parcel)
        }

        override fun newArray(size: Int): Array<SearchCommunalCompanyContent?> {
            return arrayOfNulls(size)
        }
    }


}
