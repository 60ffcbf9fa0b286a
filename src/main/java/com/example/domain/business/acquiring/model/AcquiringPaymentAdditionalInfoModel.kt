/*
 * Holds a question id, its answer options and an optional chosen option, and sends them through a
 * Parcel in this order: option count, each option, questionId, then a 0/1 flag followed by the
 * selected option only when the flag is 1. createFromParcel reads the same sequence, so both
 * methods must change together.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AcquiringPaymentAdditionalInfoModel(
    val options: List<AcquiringPaymentAdditionalInfoOptionModel>,
    val questionId: Int,
    val selectedOption: AcquiringPaymentAdditionalInfoOptionModel?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AcquiringPaymentAdditionalInfoModel> {
        override fun createFromParcel(parcel: Parcel): AcquiringPaymentAdditionalInfoModel {
            val optionsSize = parcel.readInt()
            val options: MutableList<AcquiringPaymentAdditionalInfoOptionModel> =
                ArrayList(optionsSize)
            for (i in 0 until optionsSize) {
                // parcelableCreator looks up the option type's Parcelable creator, which is used
                // once for each counted option.
                options.add(parcelableCreator<AcquiringPaymentAdditionalInfoOptionModel>().createFromParcel(parcel))
            }

            // Read after every option, because writeToParcel writes questionId after the whole
            // list.
            val questionId = parcel.readInt()
            // A 0 flag means no selected option was written, so nothing more is read for it.
            val selectedOption =
                if (parcel.readInt() == 0) null else parcelableCreator<AcquiringPaymentAdditionalInfoOptionModel>().createFromParcel(
                    parcel
                )
            return AcquiringPaymentAdditionalInfoModel(
                options,
                questionId,
                selectedOption
            )
        }

        override fun newArray(size: Int): Array<AcquiringPaymentAdditionalInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(options.size)
        options.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(questionId)
        if (selectedOption == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            selectedOption.writeToParcel(dest, flags)
        }
    }
}
