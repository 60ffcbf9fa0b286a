/*
 * Moves a screen context block (account, two switch lists, colors, header, header order, order and
 * subtitle) through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the
 * same field order: account, allSwitch, colorBackground, colorBorder, header, headerOrder, order,
 * subTiitle, switch. Nested objects are written by their own writeToParcel and read back by their
 * own CREATOR, at the parcel's current position.
 */
package com.example.domain.signing_screen

import android.os.Parcel
import android.os.Parcelable

data class ContextOpenBanking(
    val account: AccountOpenBanking?,
    val allSwitch: List<AllSwitchOPenBanking>?,
    val colorBackground: String?,
    val colorBorder: String?,
    val header: HeaderOpenBanking?,
    val headerOrder: HeaderOrderOpenBanking?,
    val order: Int?,
    val subTiitle: SubTiitleOpenBanking?,
    val switch: List<SwitchOpenBanking>?
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value; lists also carry their size
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (account == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            account.writeToParcel(dest, flags)
        }
        if (allSwitch == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(allSwitch.size)
            for (item in allSwitch) {
                item.writeToParcel(dest, flags)
            }
        }
        // Strings need no presence flag, because Parcel.writeString accepts null and readString
        // returns it.
        dest.writeString(colorBackground)
        dest.writeString(colorBorder)
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        if (headerOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            headerOrder.writeToParcel(dest, flags)
        }
        // The flag lets a null order be told apart from any real value, including 0.
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        if (subTiitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subTiitle.writeToParcel(dest, flags)
        }
        // switch is the last field, so returning early here ends the write, matching the last read
        // in createFromParcel.
        if (switch == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(switch.size)
        for (item in switch) {
            item.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0, which marks no file descriptors in the parcelled content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so it is exposed as the static CREATOR field that the
     * Parcelable contract looks up.
     */
    companion object CREATOR : Parcelable.Creator<ContextOpenBanking> {
        override fun createFromParcel(parcel: Parcel): ContextOpenBanking {
            // Each read consumes exactly what the matching write produced, so reordering any line
            // here shifts every later field.
            val account = if (parcel.readInt() == 0) null else AccountOpenBanking.CREATOR.createFromParcel(parcel)
            var allSwitch: ArrayList<AllSwitchOPenBanking>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is pre-sized from the written count. For example, flag 1 and size 2
                // read two items (i = 0, 1), while flag 1 and size 0 gives an empty list, which is
                // not the same as null.
                allSwitch = ArrayList(size)
                var i = 0
                while (i != size) {
                    allSwitch.add(AllSwitchOPenBanking.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val colorBackground = parcel.readString()
            val colorBorder = parcel.readString()
            val header = if (parcel.readInt() == 0) null else HeaderOpenBanking.CREATOR.createFromParcel(parcel)
            val headerOrder = if (parcel.readInt() == 0) null else HeaderOrderOpenBanking.CREATOR.createFromParcel(parcel)
            // The value Int is read only after its flag.
            val order = if (parcel.readInt() == 0) null else parcel.readInt()
            val subTiitle = if (parcel.readInt() == 0) null else SubTiitleOpenBanking.CREATOR.createFromParcel(parcel)
            var switch: ArrayList<SwitchOpenBanking>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                switch = ArrayList(size)
                var i = 0
                while (i != size) {
                    switch.add(SwitchOpenBanking.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // The arguments are positional and follow the constructor's declaration order, not the
            // parcel order, although the two orders match here.
            return ContextOpenBanking(
                account,
                allSwitch,
                colorBackground,
                colorBorder,
                header,
                headerOrder,
                order,
                subTiitle,
                switch
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<ContextOpenBanking?> {
            return arrayOfNulls(size)
        }
    }
}
