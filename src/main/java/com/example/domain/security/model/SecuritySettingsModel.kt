/*
 * Bundles settings, card settings, device settings and a sort list into one Parcelable snapshot.
 * Each nullable nested object is written as a 0/1 presence int followed, when 1, by that object's
 * own parcel data. The constructor reads the same sequence back, so both sides must keep this
 * field order.
 */
package com.example.domain.security.model

import android.os.Parcel
import android.os.Parcelable

data class SecuritySettingsModel(
    val setting: Setting?,
    val cardSetting: CardSettings?,
    val deviceSetting: Devices?,
    val sort: List<String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Setting.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CardSettings.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Devices.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (setting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            setting.writeToParcel(dest, flags)
        }
        if (cardSetting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cardSetting.writeToParcel(dest, flags)
        }
        if (deviceSetting == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deviceSetting.writeToParcel(dest, flags)
        }
        // writeStringList writes a null list as a marker that createStringArrayList turns back
        // into null, so sort needs no separate presence flag.
        dest.writeStringList(sort)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SecuritySettingsModel> {
        override fun createFromParcel(parcel: Parcel): SecuritySettingsModel {
            return SecuritySettingsModel(parcel)
        }

        override fun newArray(size: Int): Array<SecuritySettingsModel?> {
            return arrayOfNulls(size)
        }
    }
}
