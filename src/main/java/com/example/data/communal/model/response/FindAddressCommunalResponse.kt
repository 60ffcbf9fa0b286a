/*
 * Address search result that Gson reads from JSON and that is also Parcelable by hand;
 * writeToParcel stores outerid, innerid, the size of names and then each TownInfoResponse, and
 * createFromParcel reads them back in that order, so the two must change together.
 */
package com.example.data.communal.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class FindAddressCommunalResponse(
    @SerializedName("outerid")
    val outerid: String,
    @SerializedName("innerid")
    val innerid: String,
    @SerializedName("names")
    val names: List<TownInfoResponse>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FindAddressCommunalResponse> {
        override fun createFromParcel(parcel: Parcel): FindAddressCommunalResponse {
            // Both ids are read with !!, so a null string in the parcel throws
            // NullPointerException.
            return FindAddressCommunalResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    MutableList(size) {
                        parcelableCreator<TownInfoResponse>().createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FindAddressCommunalResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.also {
            it.writeString(outerid)
            it.writeString(innerid)
            // Writing the size first tells createFromParcel how many elements to read; zero yields
            // an empty list.
            it.writeInt(names.size)
            names.forEach { item ->
                item.writeToParcel(it, flags)
            }
        }
    }
}
