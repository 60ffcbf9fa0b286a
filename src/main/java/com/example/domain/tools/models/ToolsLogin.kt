/*
 * Carries login flags, two optional messages, an optional Long and nested client data, and
 * flattens them into a Parcel in a fixed field order that the Parcel constructor reads back
 * identically. Booleans travel as ints, and the nullable Long is preceded by a presence flag.
 */
package com.example.domain.tools.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ToolsLogin(
    val existingStory: Boolean,
    val availableStories: Boolean,
    val availableClientContacts: Boolean,
    val uploadDeviceData: Long?,
    val welcomeMessage: String?,
    val walletWelcomeMessage: String?,
    val atbPromo: Boolean,
    val energyIndependent: Boolean,
    val clientData: ClientData
) : Parcelable {
    /**
     * Any nonzero int reads as true. For the Long, a 0 flag means null with no long after it,
     * while flag 1 followed by 42 gives 42.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcelableCreator<ClientData>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (existingStory) 1 else 0)
        parcel.writeInt(if (availableStories) 1 else 0)
        parcel.writeInt(if (availableClientContacts) 1 else 0)
        // Writes 1 and then the value, or just 0, mirroring the constructor's flag check.
        uploadDeviceData?.let { parcel.writeInt(1); parcel.writeLong(it) }
            ?: parcel.writeInt(0)
        parcel.writeString(welcomeMessage)
        parcel.writeString(walletWelcomeMessage)
        parcel.writeInt(if (atbPromo) 1 else 0)
        parcel.writeInt(if (energyIndependent) 1 else 0)
        // ClientData goes last because the constructor hands the rest of the parcel to its creator
        // only after all other fields.
        clientData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToolsLogin> {
        override fun createFromParcel(parcel: Parcel): ToolsLogin {
            return ToolsLogin(parcel)
        }

        override fun newArray(size: Int): Array<ToolsLogin?> {
            return arrayOfNulls(size)
        }
    }
}
