/*
 * Parcelable recipient entry in which the nullable order and the nested RequisitesContent are each
 * prefixed by a 0/1 presence int, so reader and writer must stay in step field by field.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RecipientNameContent(
    val title: String?,
    val alias: String?,
    val value: String?,
    val order: Int?,
    val prevstep: String?,
    val requisitesContent: RequisitesContent?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<RequisitesContent>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(alias)
        parcel.writeString(value)
        if (order != null) {
            parcel.writeInt(1)
            parcel.writeInt(order)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(prevstep)
        if (requisitesContent != null) {
            parcel.writeInt(1)
            requisitesContent.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecipientNameContent> {
        override fun createFromParcel(parcel: Parcel): RecipientNameContent {
            return RecipientNameContent(parcel)
        }

        override fun newArray(size: Int): Array<RecipientNameContent?> {
            return arrayOfNulls(size)
        }
    }
}
