/*
 * Carries quick-cash limit data through Android Parcels: six strings, scheme and wallet lists, a
 * choice, a selected scheme and confirmation data. writeToParcel writes the strings in declaration
 * order. It then writes each list as a presence flag, a count and the items' own parcel data, and
 * each nested object as a flag followed by its data. Creator.createFromParcel reads exactly that
 * sequence through each nested type's CREATOR, so any reordering or new field must be mirrored on
 * both sides, or every later read shifts.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.quickcash.QuickCashChoiceTxt
import com.example.domain.quickcash.QuickCashWallet
import com.example.domain.quickcash.SchemeItem

data class QuickCashLimit(
    val stage: String?,
    val title: String?,
    val header: String?,
    val mainText: String?,
    val limit: String?,
    val requestId: String?,
    val schemes: ArrayList<SchemeItem>?,
    val wallet: ArrayList<QuickCashWallet>?,
    val choice: QuickCashChoiceTxt?,
    val scheme: SchemeItem?,
    val confirmData: BaseConfirm?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuickCashLimit> = Creator()
    }

    class Creator : Parcelable.Creator<QuickCashLimit> {
        override fun createFromParcel(parcel: Parcel): QuickCashLimit {
            return QuickCashLimit(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The count is read only after a nonzero flag; a list of 3 schemes is read as
                    // flag 1, count 3, then three SchemeItem records back to back.
                    val size = parcel.readInt()
                    ArrayList<SchemeItem>(size).apply {
                        repeat(size) { add(SchemeItem.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<QuickCashWallet>(size).apply {
                        repeat(size) { add(QuickCashWallet.CREATOR.createFromParcel(parcel)) }
                    }
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    // Nested objects carry only the flag and no count, because the nested CREATOR
                    // reads exactly what that type's writeToParcel wrote.
                    QuickCashChoiceTxt.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    SchemeItem.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    BaseConfirm.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<QuickCashLimit?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stage)
        dest.writeString(title)
        dest.writeString(header)
        dest.writeString(mainText)
        dest.writeString(limit)
        dest.writeString(requestId)

        val list = schemes
        // An empty list writes flag 1 and count 0, so it is restored as an empty list, while a
        // null list writes only the 0 flag.
        if (list == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }

        val walletList = wallet
        if (walletList == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(walletList.size)
            walletList.forEach { it.writeToParcel(dest, flags) }
        }

        // Uses the same flag-then-payload layout as the lists but without a size; the write order
        // here (choice, then scheme, then confirmData) must match the read order in Creator.
        val choiceObj = choice
        if (choiceObj == null) dest.writeInt(0) else {
            dest.writeInt(1)
            choiceObj.writeToParcel(dest, flags)
        }

        val schemeObj = scheme
        if (schemeObj == null) dest.writeInt(0) else {
            dest.writeInt(1)
            schemeObj.writeToParcel(dest, flags)
        }

        val confirmObj = confirmData
        if (confirmObj == null) dest.writeInt(0) else {
            dest.writeInt(1)
            confirmObj.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0
}
