/*
 * Models three kinds of result: an error with display content, wrapped account info, or a pair of
 * messages. Each subclass is parcelled by hand. writeToParcel writes fields in a fixed order, and
 * the matching CREATOR reads them back in that same order, so adding or reordering a field means
 * changing both sides together. Only each subclass's own fields go into the parcel; nothing here
 * records which subclass was written.
 */
package com.example.domain.business.fop.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.business.openAccount.OpenAccountInfo
import com.example.domain.video_call.model.VideoCallChannel
import kotlinx.parcelize.parcelableCreator

sealed class OpenFopInfo : Parcelable {

    class ErrorCode(
        val errorCode: FopInfoErrorCode,
        val businessProcessId: String?,
        val validationRef: String?,
        val title: String?,
        val description: String?,
        val textBlocks: List<OpenFopTextBlock>?,
        val buttons: List<OpenFopButton>?,
        val channel: VideoCallChannel,
    ) : OpenFopInfo() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The error code is written by its own writeToParcel and read back through
            // FopInfoErrorCode.CREATOR, so it must stay the first item on both sides.
            errorCode.writeToParcel(dest, flags)
            dest.writeString(businessProcessId)
            dest.writeString(validationRef)
            dest.writeString(title)
            dest.writeString(description)
            // Each nullable list is preceded by a presence flag: 0 for null, 1 followed by size and items
            if (textBlocks == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(textBlocks.size)
                textBlocks.forEach { it.writeToParcel(dest, flags) }
            }
            if (buttons == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(buttons.size)
                buttons.forEach { it.writeToParcel(dest, flags) }
            }
            // The channel is stored by enum name, and the reader rebuilds it with valueOf, which
            // throws if the name matches no constant.
            dest.writeString(channel.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ErrorCode> {

                // Reads fields in exactly the order writeToParcel wrote them; a mismatch shifts
                // every later read onto the wrong bytes.
                override fun createFromParcel(parcel: Parcel) = ErrorCode(
                    errorCode = FopInfoErrorCode.CREATOR.createFromParcel(parcel),
                    businessProcessId = parcel.readString(),
                    validationRef = parcel.readString(),
                    title = parcel.readString(),
                    description = parcel.readString(),
                    textBlocks = when (parcel.readInt()) {
                        // Only 0 means null; any other flag is followed by a size, so an empty
                        // list round-trips as an empty list, not null.
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            // Reads exactly size items with the Parcelize-generated creator,
                            // matching the item-by-item loop in writeToParcel.
                            MutableList(size) { parcelableCreator<OpenFopTextBlock>().createFromParcel(parcel) }
                        }
                    },
                    buttons = when (parcel.readInt()) {
                        0 -> null
                        else -> {
                            val size = parcel.readInt()
                            MutableList(size) { OpenFopButton.CREATOR.createFromParcel(parcel) }
                        }
                    },
                    channel = VideoCallChannel.valueOf(parcel.readString()!!),
                )

                override fun newArray(size: Int): Array<ErrorCode?> = arrayOfNulls(size)
            }
        }
    }

    class ItemInfo(val data: OpenAccountInfo) : OpenFopInfo() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The parcel holds only the wrapped info's own data, so OpenAccountInfo.CREATOR can
            // read it back directly with nothing to skip.
            data.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ItemInfo> {
                override fun createFromParcel(parcel: Parcel) = ItemInfo(
                    OpenAccountInfo.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<ItemInfo?> = arrayOfNulls(size)
            }
        }
    }

    class Message(val message: String, val subMessage: String) : OpenFopInfo() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            dest.writeString(subMessage)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Message> {

                // Both strings are non-null when written, so the non-null assertions hold for
                // parcels produced by writeToParcel.
                override fun createFromParcel(parcel: Parcel) = Message(
                    message = parcel.readString()!!,
                    subMessage = parcel.readString()!!,
                )

                override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
            }
        }
    }
}
