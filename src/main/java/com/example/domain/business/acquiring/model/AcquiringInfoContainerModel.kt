/*
 * Groups the acquiring screen's optional payment sections and its checkbox list, and carries them
 * through an Android Parcel. Each optional section is written as a 0 or 1 presence int followed by
 * its own parcel data, and createFromParcel reads the same sequence back in the same order. Three
 * sections share the AcquiringPaymentModel creator, so only their position tells them apart.
 * Changing the order of the writes without the reads, or the reverse, would put data in the wrong
 * field.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringInfoContainerModel(
    val accountsHeader: String,
    val posTerminal: AcquiringEditablePaymentModel?,
    val qrAcquiring: AcquiringPaymentModel?,
    val tapToPhone: AcquiringPaymentModel?,
    val ownHardware: AcquiringSelectEditablePaymentModel?,
    val checkboxes: List<AcquiringCheckbox>,
    val internetAcquiring: AcquiringPaymentModel?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountsHeader)
        if (posTerminal == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            posTerminal.writeToParcel(dest, flags)
        }
        if (qrAcquiring == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            qrAcquiring.writeToParcel(dest, flags)
        }
        if (tapToPhone == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            tapToPhone.writeToParcel(dest, flags)
        }
        if (ownHardware == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            ownHardware.writeToParcel(dest, flags)
        }
        // The list is stored as its size and then each item. With two checkboxes the parcel gets 2
        // and then two records, and an empty list writes just 0.
        dest.writeInt(checkboxes.size)
        checkboxes.forEach { it.writeToParcel(dest, flags) }
        // This section is written after the checkboxes, so the reader must read the whole list
        // before this flag.
        if (internetAcquiring == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            internetAcquiring.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AcquiringInfoContainerModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringInfoContainerModel {
            return AcquiringInfoContainerModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null
                else AcquiringEditablePaymentModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else AcquiringPaymentModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else AcquiringPaymentModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else AcquiringSelectEditablePaymentModel.CREATOR.createFromParcel(parcel),
                mutableListOf<AcquiringCheckbox>().apply {
                    // repeat runs once for each stored item, so a stored count of 0 gives an empty
                    // list.
                    repeat(parcel.readInt()) {
                        add(AcquiringCheckbox.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else AcquiringPaymentModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AcquiringInfoContainerModel?> = arrayOfNulls(size)
    }
}
