/*
 * Holds one selectable, editable payment option with its extra info and a count, and moves it
 * between Android components as a hand-written Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and encoding. The nullable
 * description gets a leading 0/1 presence flag, booleans are stored as 1/0 ints, and the status
 * enum is stored by its name. validate accepts the item only when it is selected, additionalInfo
 * has a chosen option and count is positive.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AcquiringSelectEditablePaymentModel(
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
    val additionalInfo: AcquiringPaymentAdditionalInfoModel,
    val count: Int
): Parcelable, PaymentModel {

    /**
     * Returns true only when all three checks pass in turn. For example, selected with an option
     * but count 0 gives false, and an unselected item gives false whatever its option or count.
     */
    override fun validate(): Boolean {
        if(isSelected){
            if(additionalInfo.selectedOption == null){
                return false
            }
            else{
                if(count > 0){
                    return true
                }
                else{
                    return false
                }
            }
        }
        else{
            return false
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side alone shifts
     * every later read onto the wrong bytes.
     */
    companion object CREATOR : Parcelable.Creator<AcquiringSelectEditablePaymentModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringSelectEditablePaymentModel {
            // The description is read only when the preceding flag int is nonzero. The !! on
            // strings throws if a null was written, and valueOf throws IllegalArgumentException
            // for a status name that AcquiringPaymentStatus does not define.
            return AcquiringSelectEditablePaymentModel(
                parcelableCreator<AcquiringPayment>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AcquiringPaymentDescriptionModel>().createFromParcel(
                    parcel
                ),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AcquiringPaymentStatus.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                AcquiringPaymentAdditionalInfoModel.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AcquiringSelectEditablePaymentModel?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        payment.writeToParcel(dest, flags)
        // A 0 alone means null; 1 is followed by the description's own fields, so the reader knows
        // whether to consume them.
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
        dest.writeString(header)
        dest.writeString(image)
        dest.writeString(text)
        // Stored by constant name, so reading needs a constant with the same name to exist.
        dest.writeString(checkboxStatus.name)
        dest.writeInt(if (editEnable) 1 else 0)
        dest.writeString(type)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (enable) 1 else 0)
        // Written inline with no presence flag, matching the non-null read through its CREATOR.
        additionalInfo.writeToParcel(dest, flags)
        dest.writeInt(count)
    }
}
