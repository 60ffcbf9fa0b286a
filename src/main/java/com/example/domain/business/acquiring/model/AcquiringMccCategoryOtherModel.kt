/*
 * MCC item for the "other" category that adds a title to the code and name. It writes mcc, name
 * and title as three strings, and CREATOR reads them back in that same order.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringMccCategoryOtherModel(
    override val mcc: String = MCC_OTHER_CATEGORY,
    override var name: String,
    val title: String
) : Parcelable,
    AcquiringMccItem {

    companion object CREATOR : Parcelable.Creator<AcquiringMccCategoryOtherModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringMccCategoryOtherModel {
            // Arguments are read in the order mcc, name, title, matching writeToParcel; any null
            // string throws at its !!.
            return AcquiringMccCategoryOtherModel(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AcquiringMccCategoryOtherModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Used as the mcc only when the constructor gets no mcc argument.
         */
        private const val MCC_OTHER_CATEGORY = "0000"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mcc)
        dest.writeString(name)
        dest.writeString(title)
    }
}
