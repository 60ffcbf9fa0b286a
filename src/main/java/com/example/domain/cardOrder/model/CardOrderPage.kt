/*
 * Holds one page of the card-order content and lets Android pass it between components as a
 * Parcelable. writeToParcel and the parcel constructor must handle the fields in exactly the same
 * order, and the CREATOR companion calls that constructor when a parcel is read back. The nullable
 * Boolean and Int fields and the nested text list are each preceded by a 0/1 presence flag. Each
 * list entry is written and read through CardOrderPageText's own parcel methods.
 */
package com.example.domain.cardOrder.model

import android.os.Parcel
import android.os.Parcelable

data class CardOrderPage(
    val pageId: Int,
    val pageName: String?,
    val pageDescription: String?,
    val pageRef: String?,
    val action: String?,
    val header: String?,
    val imgUrl: String?,
    val main: Boolean?,
    val shortHeader: String?,
    val shortText: String?,
    val picIndex: Int?,
    val text: List<CardOrderPageText>?,
    val condition: List<String>?,
    val conditionTimer: Int?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. For a flagged field, a 0 flag gives
     * null without reading a value: a null picIndex writes only 0, so the next read goes straight
     * to the text flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.takeIf { it.readInt() != 0 }?.run {
            val size = readInt()
            mutableListOf<CardOrderPageText>().apply {
                repeat(size) {
                    add(CardOrderPageText.createFromParcel(this@run))
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageId)
        parcel.writeString(pageName)
        parcel.writeString(pageDescription)
        parcel.writeString(pageRef)
        parcel.writeString(action)
        parcel.writeString(header)
        parcel.writeString(imgUrl)
        // A main of false writes 1 then 0, which the reader turns back into false, while a null
        // main writes just 0.
        parcel.writeInt(if (main == null) 0 else 1)
        main?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(shortHeader)
        parcel.writeString(shortText)
        parcel.writeInt(if (picIndex == null) 0 else 1)
        picIndex?.let { parcel.writeInt(it) }
        parcel.writeInt(if (text == null) 0 else 1)
        text?.let {
            parcel.writeInt(it.size)
            it.forEach { text -> text.writeToParcel(parcel, flags) }
        }
        parcel.writeStringList(condition)
        parcel.writeInt(if (conditionTimer == null) 0 else 1)
        conditionTimer?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardOrderPage> {
        override fun createFromParcel(parcel: Parcel): CardOrderPage {
            return CardOrderPage(parcel)
        }

        override fun newArray(size: Int): Array<CardOrderPage?> {
            return arrayOfNulls(size)
        }
    }

}
