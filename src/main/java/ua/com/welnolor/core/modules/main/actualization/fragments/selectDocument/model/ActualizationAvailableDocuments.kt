/*
 * Holds two flags, whether the Diia and photo options show, and makes them Parcelable;
 * writeToParcel and Creator must keep the same field order.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.model

import android.os.Parcel
import android.os.Parcelable

data class ActualizationAvailableDocuments(
    val showDiia: Boolean,
    val showPhoto: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActualizationAvailableDocuments> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is stored as an int, 1 or 0, and createFromParcel reads them back in this
        // same order, so swapping these lines would swap the flags.
        parcel.writeInt(if (showDiia) 1 else 0)
        parcel.writeInt(if (showPhoto) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ActualizationAvailableDocuments> {
        override fun createFromParcel(parcel: Parcel): ActualizationAvailableDocuments {
            return ActualizationAvailableDocuments(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ActualizationAvailableDocuments?> {
            return arrayOfNulls(size)
        }
    }
}
