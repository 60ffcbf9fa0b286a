/*
 * Pairs an optional begin and end PeriodItem, which Gson maps from the JSON keys begin and end. It
 * carries them across a Parcel in that order, with a presence marker before each.
 */
package ua.com.welnolor.modules.communal.communalAndInet.serchCompany.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PeriodHolder(@SerializedName("begin") val begin: PeriodItem?,
                       @SerializedName("end") val end: PeriodItem?) : Parcelable{
    companion object CREATOR: Parcelable.Creator<PeriodHolder> {
        override fun createFromParcel(parcel: Parcel): PeriodHolder {
            return PeriodHolder(
                if(parcel.readInt() == 0) null else PeriodItem.createFromParcel(parcel),
                if(parcel.readInt() != 0) PeriodItem.createFromParcel(parcel) else null
            )
        }
        override fun newArray(size: Int): Array<PeriodHolder?> = arrayOfNulls(size)
    }

    /**
     * Renders month.year-month.year with empty text for any missing part, so two null items give
     * ".-.".
     */
    override fun toString(): String = "${begin?.month?:""}.${begin?.year?:""}-${end?.month?:""}.${end?.year?:""}"
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 marker tells the reader whether a nullable item follows
        if(begin == null) dest.writeInt(0) else {dest.writeInt(1); begin.writeToParcel(dest, flags)}
        if(end == null) dest.writeInt(0) else {dest.writeInt(1); end.writeToParcel(dest, flags)}
    }
}
