/*
 * Records which answer was picked for a question, keeping both ids and both titles. They are
 * parcelled as int, string, int, string.
 */
package com.example.domain.business.acquiring.model

import android.os.Parcel
import android.os.Parcelable

data class AcquiringCheckboxResult(
    val questionId: Int,
    val questionTitle: String,
    val answerId: Int,
    val answerTitle: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcquiringCheckboxResult> = Creator()
    }

    class Creator : Parcelable.Creator<AcquiringCheckboxResult> {
        override fun createFromParcel(parcel: Parcel): AcquiringCheckboxResult {
            // Left-to-right evaluation matches the write order below. Because the types alternate,
            // reordering either side alone would misalign every later read, and a null title
            // throws.
            return AcquiringCheckboxResult(parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AcquiringCheckboxResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.questionId)
        dest.writeString(this.questionTitle)
        dest.writeInt(this.answerId)
        dest.writeString(this.answerTitle)
    }

    override fun describeContents(): Int {
        return 0
    }
}
