/*
 * Bundles an optional list of context items and an optional list of buttons, and writes both to a
 * Parcel. Each list is preceded by a presence flag and then its size. Context items use
 * writeParcelable, while buttons write their fields inline, so CREATOR must read each list the
 * matching way and in the same order. CREATOR builds the instance directly, since there is no
 * parcel constructor.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class TdsDataModel(
    val context: List<ContextItem>?,
    val buttons: List<TdsButtonModel>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null context and two buttons is written as 0, then 1, 2, followed by both
        // buttons' fields.
        if (context == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(context.size)  // Writing the size of the list
            context.forEach { contextItem ->
                parcel.writeParcelable(contextItem, flags)  // Writing contextItem
            }
        }

        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)  // Writing the size of the list
            buttons.forEach { button ->
                button.writeToParcel(parcel, flags)  // Writing button
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TdsDataModel> {
        override fun createFromParcel(parcel: Parcel): TdsDataModel {
            val context = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val contextList = mutableListOf<ContextItem?>()
                for (i in 0 until size) {
                    // Pairs with writeParcelable above and uses this class's class loader to
                    // resolve the item type.
                    contextList.add(parcel.readParcelable(TdsDataModel::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                contextList as List<ContextItem>
            }

            val buttons = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val buttonList = mutableListOf<TdsButtonModel>()
                for (i in 0 until size) {
                    // Buttons carry no class header, so their fields are read by calling the
                    // button creator directly.
                    buttonList.add(TdsButtonModel.createFromParcel(parcel))
                }
                buttonList
            }

            return TdsDataModel(context, buttons)
        }

        override fun newArray(size: Int): Array<TdsDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
