/*
 * Holds the stage, request id, scheme lists, selected scheme, wallet list, choice text and
 * confirmation data, and moves them across Android Parcel boundaries. writeToParcel and
 * CREATOR.createFromParcel must use the same field order. That order is two strings, then each
 * nullable object as a 0/1 presence flag followed by its own parcel record. Lists add a size
 * before their elements, and the read side must consume these in exactly the order they were
 * written.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.quickcash.QuickCashChoiceTxt
import com.example.domain.quickcash.SchemeItem

data class QuickCashRecalculateModel (
    val stage: String?,
    val requestId: String?,
    val schemes: ArrayList<SchemeItem>?,
    val scheme: SchemeItem?,
    val wallet: ArrayList<SchemeItem>?,
    val choice: QuickCashChoiceTxt?,
    val confirmData: BaseConfirm?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stage)
        out.writeString(requestId)
        // A null list writes only a 0 flag, while an empty list writes 1 then size 0, so each
        // reads back as it was (null or empty). Each element is written by SchemeItem's own
        // writeToParcel.
        if (schemes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(schemes.size)
            schemes.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // A single nullable object gets a 1 flag before its record so the reader knows whether to
        // call the matching CREATOR.
        if (scheme == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            scheme.writeToParcel(out, flags)
        }
        // Wallet uses the same flag, size and elements layout as schemes.
        if (wallet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(wallet.size)
            wallet.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (choice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            choice.writeToParcel(out, flags)
        }
        // This is the last field written, and it must stay last to match the read order in
        // createFromParcel.
        if (confirmData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            confirmData.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuickCashRecalculateModel> {
            override fun createFromParcel(source: Parcel): QuickCashRecalculateModel {
                val stage: String? = source.readString()
                val requestId: String? = source.readString()
                // For example, flag 1 then size 2 means two SchemeItem records follow back to
                // back, and both are read before the scheme flag.
                val schemes: ArrayList<SchemeItem>? = if (source.readInt() == 0) {
                    null
                } else {
                    val length = source.readInt()
                    // Capacity is preset to the stored size, and a size of 0 gives an empty list.
                    val schemes = ArrayList<SchemeItem>(length)
                    for (index in 0 until length) {
                        schemes.add(SchemeItem.CREATOR.createFromParcel(source))
                    }
                    schemes
                }
                val scheme: SchemeItem? = if (source.readInt() == 0) {
                    null
                } else {
                    SchemeItem.CREATOR.createFromParcel(source)
                }

                val wallet: ArrayList<SchemeItem>? = if (source.readInt() == 0) {
                    null
                } else {
                    val length = source.readInt()
                    val wallet = ArrayList<SchemeItem>(length)
                    for (index in 0 until length) {
                        wallet.add(SchemeItem.CREATOR.createFromParcel(source))
                    }
                    wallet
                }
                val choice: QuickCashChoiceTxt? = if (source.readInt() == 0) {
                    null
                } else {
                    QuickCashChoiceTxt.CREATOR.createFromParcel(source)
                }
                // The final flag is read last, mirroring writeToParcel; an extra or missing read
                // here would shift every later value.
                val confirmData: BaseConfirm? = if (source.readInt() == 0) {
                    null
                } else {
                    BaseConfirm.CREATOR.createFromParcel(source)
                }
                return QuickCashRecalculateModel(
                    stage,
                    requestId,
                    schemes,
                    scheme,
                    wallet,
                    choice,
                    confirmData
                )
            }

            override fun newArray(size: Int): Array<QuickCashRecalculateModel?> = arrayOfNulls(size)
        }
    }
}
