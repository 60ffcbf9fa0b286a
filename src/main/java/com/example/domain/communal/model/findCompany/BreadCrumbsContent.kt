/*
 * Carries an optional RecipientNameContent through an Android Parcel. The parcel constructor and
 * writeToParcel must agree on one layout: an int presence flag, then the nested object's fields
 * only when the flag is 1.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable

/**
 * Информация по юн адресу
 * @param recipientNameContent - информация по компании
 */
data class BreadCrumbsContent(
    val recipientNameContent: RecipientNameContent?
) : Parcelable {
    /**
     * A flag of 0 yields null and reads nothing more; any other value reads the nested fields in
     * place from the same parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else
            RecipientNameContent.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recipientNameContent == null) {
            // Only the flag is written for null, so the reader consumes nothing further.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields follow the flag directly, in the order the constructor reads them
            // back.
            recipientNameContent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BreadCrumbsContent> {
        override fun createFromParcel(parcel: Parcel): BreadCrumbsContent {
            return BreadCrumbsContent(parcel)
        }

        override fun newArray(size: Int): Array<BreadCrumbsContent?> {
            return arrayOfNulls(size)
        }
    }
}
