/*
 * Wraps the optional message returned after sending statements by email, parceled as a single
 * nullable String.
 */
package com.example.domain.newDeposits.model.model.statements

import android.os.Parcel
import android.os.Parcelable

class SendStatementsModel(val message: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendStatementsModel> = Creator()
    }

    class Creator : Parcelable.Creator<SendStatementsModel> {
        /**
         * A null message survives the round trip, because readString returns null where null was
         * written.
         */
        override fun createFromParcel(source: Parcel): SendStatementsModel = SendStatementsModel(source.readString())
        override fun newArray(size: Int): Array<SendStatementsModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }
}
