/*
 * Carries one confirm config between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order to
 * rebuild the object. Each nullable nested object is preceded by an int presence flag, and the
 * ticket list also carries its size. The reader has no field names to go by, so reordering, adding
 * or removing a write without the matching read shifts every read after it.
 */
package com.example.domain.confirm.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Base confirm config.
 */
data class BaseConfirm(
        val confirmRef: String,
        val confirmWay: ConfirmWayType?,
        val deepLink: String?,
        val screen: ConfirmScreenType?,
        val extra: BaseConfirmExtra?,
        val message: String?,
        val tickets: List<BaseConfirmTicket>?,
        val confirmText: String?,
        val videoCall: BaseConfirmVideoCall?,
        val result: String? = null): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence of writes below is the parcel layout. confirmRef is written first as a plain
     * string because it is never null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(confirmRef)
        // Presence flag: 0 means null and nothing follows, while 1 means the nested object's own
        // writeToParcel output follows. The reader treats any non-zero value as present.
        if (confirmWay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            confirmWay.writeToParcel(dest, flags)
        }
        dest.writeString(deepLink)
        if (screen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            screen.writeToParcel(dest, flags)
        }
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
        dest.writeString(message)
        if (tickets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the items so the reader knows how many tickets to read. Two
            // tickets give 1, 2, ticket, ticket. An empty list gives 1, 0 and reads back as an
            // empty list, unlike null, which gives only 0.
            dest.writeInt(tickets.size)
            for (_ticket in tickets) {
                _ticket.writeToParcel(dest, flags)
            }
        }
        dest.writeString(confirmText)
        if (videoCall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            videoCall.writeToParcel(dest, flags)
        }
        // result is written last and read last. A null value stays null after the round trip.
        dest.writeString(result)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BaseConfirm> = object : Parcelable.Creator<BaseConfirm> {
            override fun createFromParcel(source: Parcel): BaseConfirm {
                // confirmRef is non-null in the constructor, so a null string at this position
                // makes !! throw NullPointerException.
                val _confirmRef = source.readString()!!
                val _confirmWay: ConfirmWayType?
                if (source.readInt() != 0) {
                    _confirmWay = ConfirmWayType.CREATOR.createFromParcel(source)
                } else {
                    _confirmWay = null
                }
                val _deepLink = source.readString()
                val _screen: ConfirmScreenType?
                if (source.readInt() != 0) {
                    _screen = ConfirmScreenType.CREATOR.createFromParcel(source)
                } else {
                    _screen = null
                }
                val _extra: BaseConfirmExtra?
                if (source.readInt() != 0) {
                    _extra = BaseConfirmExtra.CREATOR.createFromParcel(source)
                } else {
                    _extra = null
                }
                val _message = source.readString()
                val _tickets: ArrayList<BaseConfirmTicket>?
                if (source.readInt() != 0) {
                    // The stored count sizes the list. When the count is 0 the range 0..-1 is
                    // empty and no tickets are read.
                    val _tmp_tickets = source.readInt()
                    _tickets = java.util.ArrayList<BaseConfirmTicket>(_tmp_tickets)
                    for (_i in 0.._tmp_tickets - 1) {
                        _tickets.add(BaseConfirmTicket.CREATOR.createFromParcel(source))
                    }
                } else {
                    _tickets = null
                }
                val _confirmText = source.readString()
                val _videoCall: BaseConfirmVideoCall?
                if (source.readInt() != 0) {
                    _videoCall = BaseConfirmVideoCall.CREATOR.createFromParcel(source)
                } else {
                    _videoCall = null
                }
                val _result = source.readString()
                // Arguments follow constructor order. result is passed explicitly so a stored
                // value is not replaced by the default null.
                return BaseConfirm(_confirmRef, _confirmWay, _deepLink, _screen, _extra, _message, _tickets, _confirmText, _videoCall, _result)
            }
            // Gives a null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<BaseConfirm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
