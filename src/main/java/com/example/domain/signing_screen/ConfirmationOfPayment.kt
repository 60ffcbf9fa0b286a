/*
 * Describes a payment to confirm, with amount, card, currency, display texts, references and a
 * VideoCallChannel, and moves it through an Android Parcel. Both directions share one fixed field
 * order. The optional amount is preceded by a presence flag, and the enum is stored by name.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.video_call.model.VideoCallChannel

data class ConfirmationOfPayment(
    val amount: Double?,
    val cardHash: String?,
    val currency: String?,
    val textBody: String?,
    val textHead: String?,
    val bpLink: String?,
    val orderRef: String?,
    val ref: String?,
    val textAntifraud: String?,
    val channel: VideoCallChannel
) : Parcelable {
    /**
     * A flag of 0 means no double follows and amount is null. valueOf throws if the stored channel
     * name matches no constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        VideoCallChannel.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, an amount of 12.5 writes 1 and then 12.5, while null writes only 0.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(cardHash)
        parcel.writeString(currency)
        parcel.writeString(textBody)
        parcel.writeString(textHead)
        parcel.writeString(bpLink)
        parcel.writeString(orderRef)
        parcel.writeString(ref)
        parcel.writeString(textAntifraud)
        // Storing the name ties reading to the constant names rather than to their declaration
        // order.
        parcel.writeString(channel.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmationOfPayment> {
        override fun createFromParcel(parcel: Parcel): ConfirmationOfPayment {
            return ConfirmationOfPayment(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmationOfPayment?> {
            return arrayOfNulls(size)
        }
    }
}
