/*
 * Defines two parcelable button variants that write their fields to a Parcel by hand and rebuild
 * them through their own Creator classes. Each writeToParcel and createFromParcel pair must handle
 * fields in the same order, because a Parcel is read back sequentially with no field names. Each
 * nullable object is preceded by an int flag: 0 means null and 1 means a value follows.
 * DefaultButton also stores a nested list of InnerButton, written item by item with
 * writeParcelable.
 */
package com.example.domain.more.model

import android.os.Parcel
import android.os.Parcelable

sealed interface PlainInnerButton : InnerButton {

    /**
     * The image is the only nullable String, so it is written and read directly with no flag:
     * writeString accepts null and readString returns it.
     */
    data class CardButton(
        val url: ButtonURL?,

        val index: Int,

        val buttonName: String,

        val key: CardKey,

        val description: String,

        val image: String?
    ) : PlainInnerButton, Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Readers treat 0 as null and any other value as "ButtonURL follows", so the flag must
            // come before the URL's own data.
            if (url == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                url.writeToParcel(parcel, flags)
            }
            parcel.writeInt(index)
            // The order here is flag and url, index, buttonName, key, description, image. The
            // Creator reads positional arguments in exactly this order.
            parcel.writeString(buttonName)
            key.writeToParcel(parcel, flags)
            parcel.writeString(description)
            parcel.writeString(image)
        }

        class Creator : Parcelable.Creator<CardButton> {
            override fun createFromParcel(parcel: Parcel): CardButton {
                // Kotlin evaluates the arguments left to right, so each read consumes the next
                // value from the Parcel in write order. A non-null readString asserted with !!
                // throws if a null was written.
                return CardButton(
                    if (parcel.readInt() == 0) null else ButtonURL.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    CardKey.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CardButton?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CardButton> = Creator()
        }
    }


    data class DefaultButton(
        val url: ButtonURL?,

        val index: Int,

        val buttonName: String,

        val key: TariffKey,

        val description: String,

        val innerButtons: List<InnerButton>?
    ) : PlainInnerButton, Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (url == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                url.writeToParcel(parcel, flags)
            }
            parcel.writeInt(index)
            parcel.writeString(buttonName)
            key.writeToParcel(parcel, flags)
            parcel.writeString(description)
            // A list of two buttons is written as 1, 2, then each button. An empty list is written
            // as 1, 0 and comes back empty, not null.
            if (innerButtons == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(innerButtons.size)
                innerButtons.forEach { parcel.writeParcelable(it, flags) }
            }
        }

        class Creator : Parcelable.Creator<DefaultButton> {
            override fun createFromParcel(parcel: Parcel): DefaultButton {
                return DefaultButton(
                    url = if (parcel.readInt() == 0) null else ButtonURL.CREATOR.createFromParcel(parcel),
                    index = parcel.readInt(),
                    buttonName = parcel.readString()!!,
                    key = TariffKey.CREATOR.createFromParcel(parcel),
                    description = parcel.readString()!!,
                    innerButtons = if (parcel.readInt() == 0) null else ArrayList<InnerButton>().apply {
                        repeat(parcel.readInt()) {
                            // readParcelable resolves each item's class with DefaultButton's class
                            // loader, and !! fails if an item reads back as null.
                            add(parcel.readParcelable<InnerButton>(DefaultButton::class.java.classLoader)!!)
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<DefaultButton?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DefaultButton> = Creator()
        }
    }
}
