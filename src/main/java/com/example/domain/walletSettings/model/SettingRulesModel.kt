/*
 * Carries the nullable card-hide setting and flattens it into an Android Parcel by hand.
 */
package com.example.domain.walletSettings.model

import android.os.Parcel
import android.os.Parcelable

data class SettingRulesModel(
    val cardHide: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A single 0 marks a missing value; otherwise 1 is followed by the value
        if (cardHide == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cardHide) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SettingRulesModel> {
        override fun createFromParcel(parcel: Parcel): SettingRulesModel {
            return SettingRulesModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SettingRulesModel?> {
            return arrayOfNulls(size)
        }
    }
}
