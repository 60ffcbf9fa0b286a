/*
 * Parcelable wrapper around one nullable iban string; writeToParcel and createFromParcel move just
 * that string, so a null iban comes back as null.
 */
package ua.com.welnolor.modules.communal.communalAndInet.model

import android.os.Parcel
import android.os.Parcelable

data class StubModel(val iban: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iban)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StubModel> {
        override fun createFromParcel(parcel: Parcel): StubModel {
            return StubModel(parcel.readString())
        }

        override fun newArray(size: Int): Array<StubModel?> {
            return arrayOfNulls(size)
        }
    }

}
