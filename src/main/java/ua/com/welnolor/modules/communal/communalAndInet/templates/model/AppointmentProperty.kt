/*
 * Holds an appointment text with its selection and an optional error message, and flattens it into
 * a Parcel and back in the order value, selection, error; the private constructor must read in
 * that same order.
 */
package ua.com.welnolor.modules.communal.communalAndInet.templates.model

import android.os.Parcel
import android.os.Parcelable

data class AppointmentProperty(
    val value: String?,
    val selection: Int = 0,
    var error: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Null strings survive the trip, since writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(selection)
        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppointmentProperty> {
        override fun createFromParcel(parcel: Parcel): AppointmentProperty {
            return AppointmentProperty(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentProperty?> {
            return arrayOfNulls(size)
        }
    }
}
