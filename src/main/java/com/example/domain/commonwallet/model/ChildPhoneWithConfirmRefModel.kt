/*
 * Moves a message and status string pair through a Parcel, writing message then status and reading
 * them back in that same order.
 */
package com.example.domain.commonwallet.model

import android.os.Parcel
import android.os.Parcelable

data class ChildPhoneWithConfirmRefModel(
        val message: String?,
        val status: String?
): Parcelable {

    override fun describeContents() = 0
    /**
     * Both fields go straight to writeString, which records nulls itself, so no separate presence
     * flag is needed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        this.writeString(message)
        this.writeString(status)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChildPhoneWithConfirmRefModel> = object : Parcelable.Creator<ChildPhoneWithConfirmRefModel> {
            override fun createFromParcel(`in`: Parcel): ChildPhoneWithConfirmRefModel {
                return ChildPhoneWithConfirmRefModel(
                        `in`.readString(),
                        `in`.readString()
                )
            }

            // Returns an all-null array of the requested length for Parcel's typed-array reading.
            override fun newArray(size: Int): Array<ChildPhoneWithConfirmRefModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
