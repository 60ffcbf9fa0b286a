/*
 * Packs six nullable strings and a nullable Boolean into a Parcel for passing between Android
 * components; Creator reads them back in write order.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class UkrainianPaymentTemplate(

    val categoryId: String?,
    val templateId: String?,
    val organizationId: String?,
    val orgName: String?,
    val serviceName: String?,
    val companyOwner: String?,
    val editAddrOther: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(templateId)
        parcel.writeString(organizationId)
        parcel.writeString(orgName)
        parcel.writeString(serviceName)
        parcel.writeString(companyOwner)
        // Presence flag, followed by the value only when it is set
        parcel.writeInt(if (editAddrOther == null) 0 else 1)
        if (editAddrOther != null) parcel.writeInt(if (editAddrOther) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UkrainianPaymentTemplate> {
        override fun createFromParcel(parcel: Parcel): UkrainianPaymentTemplate {
            // Reads mirror writeToParcel's order. The Boolean was written as [0] for null, [1, 0]
            // for false and [1, 1] for true, so a first 0 gives null, else the second int decides.
            return UkrainianPaymentTemplate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UkrainianPaymentTemplate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UkrainianPaymentTemplate> = Creator()
    }
}
