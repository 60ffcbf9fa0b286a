/*
 * Holds the extra part of a confirm config: a boolean and three nullable strings. They are
 * parcelled in declaration order and read back in that same order by CREATOR.
 */
package com.example.domain.confirm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base confirm extra part.
 */
data class BaseConfirmExtra(
        val confirmEdsAgreement: Boolean,
        val confirmEdsText: String?,
        val confirmEdsUrl: String?,
        val smsValue: String?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no boolean write here, so the flag goes in as an int, 1 or 0. The reader maps
        // any non-zero value to true.
        dest.writeInt(if (confirmEdsAgreement) 1 else 0)
        dest.writeString(confirmEdsText)
        dest.writeString(confirmEdsUrl)
        dest.writeString(smsValue)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BaseConfirmExtra> = object : Parcelable.Creator<BaseConfirmExtra> {
            override fun createFromParcel(source: Parcel): BaseConfirmExtra {
                // Kotlin evaluates arguments left to right, so the three readString calls pick up
                // confirmEdsText, confirmEdsUrl and smsValue in written order.
                return BaseConfirmExtra(source.readInt() != 0, source.readString(), source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<BaseConfirmExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
