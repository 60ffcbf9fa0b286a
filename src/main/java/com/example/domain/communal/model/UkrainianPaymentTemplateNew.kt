/*
 * Packs eight nullable strings into a Parcel so the object can be passed between Android
 * components. writeToParcel and Creator.createFromParcel walk the fields in the same fixed order,
 * and CREATOR exposes the Creator to the framework.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

data class UkrainianPaymentTemplateNew(
    val templateId: String?,
    val serviceId: String?,
    val companyID: String?,
    val companyName: String?,
    val companyOwner: String?,
    val personalAccount: String?,
    val icon: String?,
    val state: String?
) : Parcelable {

    /**
     * Each writeString accepts null, so no presence flags are needed here, unlike the nullable
     * numbers and Boolean in the other models.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateId)
        parcel.writeString(serviceId)
        parcel.writeString(companyID)
        parcel.writeString(companyName)
        parcel.writeString(companyOwner)
        parcel.writeString(personalAccount)
        parcel.writeString(icon)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UkrainianPaymentTemplateNew> {
        override fun createFromParcel(parcel: Parcel): UkrainianPaymentTemplateNew {
            // Reads are positional: the Nth readString returns the Nth string written above, so
            // adding or reordering a property means changing both methods together.
            return UkrainianPaymentTemplateNew(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UkrainianPaymentTemplateNew?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UkrainianPaymentTemplateNew> = Creator()
    }
}
