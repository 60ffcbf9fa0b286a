/*
 * Describes one checkbox question: a header, its options and a question id. writeToParcel stores
 * the header, the option count, each option in turn, then the id. The Creator reads them back in
 * that order.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringCheckbox(
    val header: String,
    val options: List<AcquiringCheckboxOption>,
    val questionId: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcquiringCheckbox> = Creator()
    }

    class Creator : Parcelable.Creator<AcquiringCheckbox> {
        override fun createFromParcel(parcel: Parcel): AcquiringCheckbox {
            val header = parcel.readString()
            // The count written first tells how many option records follow. With zero, the loop is
            // skipped and options stays empty.
            val count = parcel.readInt()
            val options = ArrayList<AcquiringCheckboxOption>(count)
            for (i in 0 until count) {
                options.add(AcquiringCheckboxOption.CREATOR.createFromParcel(parcel))
            }
            val question = parcel.readInt()
            // A null header in the parcel makes this throw.
            return AcquiringCheckbox(header!!, options, question)
        }
        override fun newArray(size: Int): Array<AcquiringCheckbox?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.header)
        dest.writeInt(this.options.size)
        this.options.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(this.questionId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
