/*
 * Plain MCC entry whose code and name travel through a Parcel as two strings, in that order.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString

data class AcquiringMccModel(
    override val mcc: String = "",
    override val name: String = ""
) : Parcelable,
    AcquiringMccItem {

    /**
     * Body property, so it is kept out of equals, hashCode and the parcel, and is null after
     * unparcelling.
     */
    var highlightName: SpannableString? = null

    companion object CREATOR : Parcelable.Creator<AcquiringMccModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringMccModel {
            return AcquiringMccModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AcquiringMccModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mcc)
        dest.writeString(name)
    }
}
