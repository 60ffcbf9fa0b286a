/*
 * Holds five required strings, three optional strings and two optional coordinate values, and
 * implements Parcelable by hand. writeToParcel and the private Parcel constructor share one
 * positional layout, so every field must be written and read back in the same order.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.business.acquiring.model.AcquiringCoordinates

data class FilledAcquiringData(
    val mainActivity: String,
    val mcc: String,
    val mccName: String,
    val name: String,
    val email: String,
    val ownerName: String?,
    val responsiblePhone: String?,
    val address: String? = null,
    val acquiringCoordinates: AcquiringCoordinates? = null,
    val currentCoordinates: AcquiringCoordinates? = null,

) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel writes them. The first five use !!, so
     * a null in any of those slots throws NullPointerException rather than building an object that
     * lacks a required value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(FilledAcquiringData::class.java.classLoader),
        parcel.readParcelable(FilledAcquiringData::class.java.classLoader),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mainActivity)
        dest.writeString(mcc)
        dest.writeString(mccName)
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(ownerName)
        dest.writeString(responsiblePhone)
        dest.writeString(address)
        // writeParcelable records each coordinate with its class name. A null coordinate writes a
        // marker, so readParcelable returns null for it on the way back.
        dest.writeParcelable(acquiringCoordinates, flags)
        dest.writeParcelable(currentCoordinates, flags)
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FilledAcquiringData> {
        override fun createFromParcel(parcel: Parcel): FilledAcquiringData {
            return FilledAcquiringData(parcel)
        }

        override fun newArray(size: Int): Array<FilledAcquiringData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FilledAcquiringData> = Creator()
    }
}
