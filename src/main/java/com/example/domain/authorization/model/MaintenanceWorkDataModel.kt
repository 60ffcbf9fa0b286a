/*
 * Holds maintenance-notice text, an optional animation type and two optional flags, parcelled in a
 * fixed order: two plain strings, then flag-prefixed values for the rest.
 */
package com.example.domain.authorization.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.base.AnimationType

data class MaintenanceWorkDataModel(
    val header: String?,
    val message: String?,
    val showAnimation: AnimationType?,
    val showSubscribe: Boolean?,
    val statusSubscribe: Boolean?
) : Parcelable {
    /**
     * AnimationType is restored by name through valueOf, which throws IllegalArgumentException if
     * the written name is not a constant of the reading side's enum.
     */
    private constructor(parcel: Parcel) : this(
        header = parcel.readString(),
        message = parcel.readString(),
        showAnimation = if (parcel.readInt() == 0) null else AnimationType.valueOf(parcel.readString()!!),
        showSubscribe = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        statusSubscribe = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        parcel.writeString(header)
        parcel.writeString(message)
        // Stores the enum by its name rather than its ordinal, after a presence int of 1; null
        // writes only 0.
        showAnimation?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // Booleans use two ints when present; for example, showSubscribe = true writes 1, 1.
        showSubscribe?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        statusSubscribe?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MaintenanceWorkDataModel> {
        override fun createFromParcel(parcel: Parcel): MaintenanceWorkDataModel {
            return MaintenanceWorkDataModel(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceWorkDataModel?> {
            return arrayOfNulls(size)
        }
    }


}
