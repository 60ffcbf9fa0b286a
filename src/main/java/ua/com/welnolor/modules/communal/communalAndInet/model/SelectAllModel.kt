/*
 * Parcelable holder for one checked flag, written as a single int, 1 for true and 0 for false;
 * createFromParcel treats any non-zero int as true.
 */
package ua.com.welnolor.modules.communal.communalAndInet.model

import android.os.Parcel
import android.os.Parcelable

data class SelectAllModel(val isChecked: Boolean = false) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectAllModel> {
        override fun createFromParcel(parcel: Parcel): SelectAllModel {
            return SelectAllModel(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<SelectAllModel?> {
            return arrayOfNulls(size)
        }
    }

}
