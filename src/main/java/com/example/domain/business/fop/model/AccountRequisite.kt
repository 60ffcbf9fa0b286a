/*
 * Holds an optional header plus a text and title, written to a Parcel as three strings in
 * declaration order and rebuilt by CREATOR in the same order. AccountRequisites writes a count
 * followed by one such block per item.
 */
package com.example.domain.business.fop.model

import android.os.Parcel
import android.os.Parcelable

class AccountRequisite(
    val header: String?,
    val text: String,
    val title: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<com.example.domain.business.fop.model.AccountRequisite> = object : Parcelable.Creator<com.example.domain.business.fop.model.AccountRequisite> {
            override fun createFromParcel(parcel: Parcel) =
                com.example.domain.business.fop.model.AccountRequisite(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<com.example.domain.business.fop.model.AccountRequisite?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(header)
        writeString(text)
        writeString(title)
    }
}
