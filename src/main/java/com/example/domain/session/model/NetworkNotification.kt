/*
 * Carries a notification's type, texts, optional resource id and display style across a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because a Parcel is
 * read back by position. Both enums travel by constant name and are restored with valueOf, which
 * throws for a name it does not know.
 */
package com.example.domain.session.model

import android.os.Parcel
import android.os.Parcelable

class NetworkNotification(
    val type: NetworkNotificationType,
    val header: String,
    val message: String,
    val messageRes: Int? = null,
    val subMessage: String,
    val style: StyleType = StyleType.TOAST,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type.name)
        writeString(header)
        writeString(message)
        // Presence flag, followed by the value only when it is set
        writeInt(messageRes?.let { 1 } ?: 0)
        messageRes?.let { writeInt(it) }
        writeString(subMessage)
        writeString(style.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkNotification> =
            object : Parcelable.Creator<NetworkNotification> {
                // Reads fields in write order. The !! calls hold because header, message and
                // subMessage are non-null, so writeToParcel never writes null for them. For
                // messageRes, a flag of 0 yields null without reading another int.
                override fun createFromParcel(source: Parcel): NetworkNotification =
                    NetworkNotification(
                        NetworkNotificationType.valueOf(source.readString()!!), source.readString()!!,
                        source.readString()!!, source.readInt().takeIf { it != 0 }?.let { source.readInt() },
                        source.readString()!!, StyleType.valueOf(source.readString()!!)
                    )

                override fun newArray(size: Int): Array<NetworkNotification?> =
                    arrayOfNulls(size)
            }
    }
}
