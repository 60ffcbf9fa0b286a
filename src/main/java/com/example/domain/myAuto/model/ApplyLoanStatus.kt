/*
 * Two loan application states that travel through a Parcel as their enum name. The companion also
 * maps loosely formatted status strings from elsewhere onto these values.
 */
package com.example.domain.myAuto.model

import android.os.Parcel
import android.os.Parcelable

enum class ApplyLoanStatus : Parcelable {
    OK,
    WAIT;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyLoanStatus> = object : Parcelable.Creator<ApplyLoanStatus> {
            override fun createFromParcel(parcel: Parcel): ApplyLoanStatus {
                // readString()!! throws if the stored string is null, and valueOf throws for a
                // name that matches no constant. It relies on writeToParcel having stored the
                // exact name.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ApplyLoanStatus?> {
                return arrayOfNulls(size)
            }
        }

        // Unknown or missing statuses fall back to WAIT.
        fun getStatus(status: String?): ApplyLoanStatus {
            return try {
                ApplyLoanStatus.values().first {
                    // Only the constant's name is lowercased, not the input, so "ok" matches OK
                    // but "OK" or null falls through to WAIT.
                    it.name.lowercase() == status
                }
            } catch (e: NoSuchElementException) {
                ApplyLoanStatus.WAIT
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
    }
}
