/*
 * Holds one editable acquiring payment option with a quantity, and turns it into an Android Parcel
 * and back. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * because a Parcel carries no field names. The nested payment and the optional description come
 * first, then the strings, the flags and the count.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AcquiringEditablePaymentModel(
    override val payment: AcquiringPayment,
    override val description: AcquiringPaymentDescriptionModel?,
    override val header: String,
    override val image: String,
    override val text: String,
    override val checkboxStatus: AcquiringPaymentStatus,
    override val editEnable: Boolean,
    override val type: String,
    override val isSelected: Boolean,
    override val enable: Boolean = true,
    val count: Int
) : Parcelable, PaymentModel {

    /**
     * An option is valid only when it is chosen and ordered at least once, so a selected option
     * with count 0 gives false.
     */
    override fun validate(): Boolean = isSelected && count > 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        payment.writeToParcel(dest, flags)
        // A leading 0 or 1 marks whether a description follows, and the reader checks this int
        // before it calls the description creator.
        if (description == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
        dest.writeString(header)
        dest.writeString(image)
        dest.writeString(text)
        // The status is stored by its constant name and restored with valueOf, so renaming a
        // constant makes older parcels fail to read.
        dest.writeString(checkboxStatus.name)
        dest.writeInt(if (editEnable) 1 else 0)
        dest.writeString(type)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<AcquiringEditablePaymentModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringEditablePaymentModel {
            return AcquiringEditablePaymentModel(
                AcquiringPayment.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else parcelableCreator<AcquiringPaymentDescriptionModel>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AcquiringPaymentStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AcquiringEditablePaymentModel?> {
            return arrayOfNulls(size)
        }
    }
}
