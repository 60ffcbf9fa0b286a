/*
 * Parcels two optional lists, of ButtonOpenBanking and ContextOpenBanking. For each list it writes
 * a presence flag, then the list's size, then each element's own fields, and createFromParcel
 * reads the same sequence to rebuild them. An empty list and a null list stay distinct: buttons =
 * [a, b] with context = null writes 1, 2, a, b, 0, while an empty context would write 1, 0.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class OpenBanking(
    val buttons: List<ButtonOpenBanking>?,
    val context: List<ContextOpenBanking>?
) : Parcelable {

    // Each list is preceded by a presence flag (0 = null) and its size
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            // Elements are written back to back with no separator, so the count written above is
            // the only way the reader knows where the list ends.
            for (el in buttons) {
                el.writeToParcel(parcel, flags)
            }
        }
        if (context == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(context.size)
            for (el in context) {
                el.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<OpenBanking> {
        override fun createFromParcel(parcel: Parcel): OpenBanking {
            val buttonsNotNull = parcel.readInt() != 0
            val buttons: List<ButtonOpenBanking>?
            if (buttonsNotNull) {
                val size = parcel.readInt()
                // Rebuilt lists are java.util.ArrayList, presized to the stored count. A negative
                // count would make the ArrayList constructor throw IllegalArgumentException.
                buttons = ArrayList(size)
                for (i in 0 until size) {
                    buttons.add(
                        ButtonOpenBanking.CREATOR.createFromParcel(parcel)
                    )
                }
            } else {
                buttons = null
            }
            // The second flag is read only after all buttons have been consumed, which is why both
            // lists must be written in this order.
            val contextNotNull = parcel.readInt() != 0
            val context: List<ContextOpenBanking>?
            if (contextNotNull) {
                val size = parcel.readInt()
                context = ArrayList(size)
                for (i in 0 until size) {
                    context.add(
                        ContextOpenBanking.CREATOR.createFromParcel(parcel)
                    )
                }
            } else {
                context = null
            }
            return OpenBanking(buttons, context)
        }

        override fun newArray(size: Int): Array<OpenBanking?> {
            return arrayOfNulls(size)
        }
    }
}
