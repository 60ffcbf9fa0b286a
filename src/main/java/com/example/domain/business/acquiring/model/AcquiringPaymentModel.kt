/*
 * Holds one selectable acquiring payment option and writes it into an Android Parcel by hand, with
 * CREATOR reading the fields back in the same fixed order. The nested payment and the optional
 * description use their own Parcelable code, and an int flag marks whether a description follows.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AcquiringPaymentModel(
    override val payment: AcquiringPayment,
    override val description: AcquiringPaymentDescriptionModel?,
    override val header: String,
    override val image: String,
    override val text: String,
    override val checkboxStatus: AcquiringPaymentStatus,
    override val editEnable: Boolean,
    override val type: String,
    override val isSelected: Boolean,
    override val enable: Boolean = true
) : PaymentModel, Parcelable {

    /**
     * Only isSelected counts; enable and editEnable are not checked.
     */
    override fun validate(): Boolean {
        return isSelected
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AcquiringPaymentModel> = object : Parcelable.Creator<AcquiringPaymentModel> {
            // These reads must match writeToParcel field for field; adding or reordering a field
            // in only one of them shifts every later read.
            override fun createFromParcel(parcel: Parcel) = AcquiringPaymentModel(
                parcelableCreator<AcquiringPayment>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AcquiringPaymentDescriptionModel>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AcquiringPaymentStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<AcquiringPaymentModel>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        payment.writeToParcel(dest, flags)
        // The 1 or 0 flag comes before the description so the reader knows whether to read one.
        if (description != null) {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        } else dest.writeInt(0)
        dest.writeString(header)
        dest.writeString(image)
        dest.writeString(text)
        dest.writeString(checkboxStatus.name)
        dest.writeInt(if (editEnable) 1 else 0)
        dest.writeString(type)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (enable) 1 else 0)
    }

}
