/*
 * Holds one service property's settings and converts it to and from an Android Parcel so it can be
 * passed between components. writeToParcel and createFromParcel must handle fields in the same
 * sequence, because the parcel stores values by position only.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceInfoProperties(
    val type: Properties?,
    val alias: String?,
    var value: Any?,
    val config: ServiceInfoPropertiesConfig? = null,
    val hintId: Int? = null,
    val minsum: String? = null,
    val maxsum: String? = null,
    val order: Int = 999
) : Parcelable{
    /**
     * A nullable nested object or hintId is written as a 0 flag when absent, or a 1 flag followed
     * by its data. Strings and value encode their own nulls.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        dest.writeString(alias)
        // writeValue tags the value's runtime type, so an unsupported type throws here.
        dest.writeValue(value)
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            config.writeToParcel(dest, flags)
        }
        if (hintId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hintId)
        }
        dest.writeString(minsum)
        dest.writeString(maxsum)
        dest.writeInt(order)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ServiceInfoProperties> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are read in writeToParcel's order. For example, a null config reads flag 0
            // and moves straight to the hintId flag.
            ServiceInfoProperties(
                if (readInt() == 0) null else Properties.CREATOR.createFromParcel(parcel),
                readString(),
                readValue(ServiceInfoProperties::class.java.classLoader),
                if (readInt() == 0) null else ServiceInfoPropertiesConfig.CREATOR.createFromParcel(parcel),
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<ServiceInfoProperties?> {
            return arrayOfNulls(size)
        }
    }

}
