/*
 * Moves a quick cash deal between Android components as a Parcel: status and request id strings,
 * stages, schemes, title, choice and confirm lists, screen data, message, buttons, two more
 * strings and a thanks-text map. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, so any change must be made to both. Before each nullable nested
 * object or list an int flag is written, 0 for null and 1 for present. A present list then gets
 * its size, followed by each element through that element type's own Parcelable code.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable
import java.util.EnumMap

data class QuickCashDeal(
    val status: String?,
    val requestId: String?,
    val stage: QuickCashStages?,
    val schemes: List<QuickCashScheme>?,
    val title: QuickCashTitle?,
    val choice: List<QuickCashChoice>?,
    val confirm: List<QuickCashChoice>?,
    val screenData: QuickCashScreenData?,
    val message: String?,
    val buttons: List<QuickCashConfirmButton>?,
    val urlsText: String?,
    val confirmRef: String?,
    val dealThanks: EnumMap<QuickCashThanksType, String>?,
) : Parcelable {
    /**
     * The unchecked cast is needed because readSerializable returns an untyped value and the
     * EnumMap's type arguments are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else QuickCashStages.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<QuickCashScheme>().apply {
            // The count read here is the size written right after the flag; for example, flag 1
            // then size 2 reads two schemes back to back.
            repeat(parcel.readInt()) { add(QuickCashScheme.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else QuickCashTitle.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<QuickCashChoice>().apply {
            repeat(parcel.readInt()) { add(QuickCashChoice.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else mutableListOf<QuickCashChoice>().apply {
            // Confirm uses the same element type as choice but has its own flag and count, so
            // swapping their order on either side would mix up the two lists.
            repeat(parcel.readInt()) { add(QuickCashChoice.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else QuickCashScreenData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<QuickCashConfirmButton>().apply {
            repeat(parcel.readInt()) { add(QuickCashConfirmButton.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as EnumMap<QuickCashThanksType, String>?
    )

    /**
     * For example, a null stage and an empty schemes list write 0, then 1 and 0, so an empty list
     * comes back empty rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(requestId)
        if (stage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stage.writeToParcel(parcel, flags)
        }
        if (schemes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(schemes.size)
            for (value in schemes) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (choice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choice.size)
            for (value in choice) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (confirm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(confirm.size)
            for (value in confirm) {
                value.writeToParcel(parcel, flags)
            }
        }
        if (screenData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            screenData.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            for (button in buttons) {
                button.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(urlsText)
        parcel.writeString(confirmRef)
        // EnumMap is Serializable, so the whole map goes in as one serialized value rather than
        // entry by entry.
        parcel.writeSerializable(dealThanks)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion object this way
     * exposes it under that name.
     */
    companion object CREATOR : Parcelable.Creator<QuickCashDeal> {
        override fun createFromParcel(parcel: Parcel): QuickCashDeal {
            return QuickCashDeal(parcel)
        }

        /**
         * The framework fills the null slots itself.
         */
        override fun newArray(size: Int): Array<QuickCashDeal?> {
            return arrayOfNulls(size)
        }
    }

}
