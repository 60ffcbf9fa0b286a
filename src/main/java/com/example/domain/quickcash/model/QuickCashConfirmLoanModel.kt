/*
 * QuickCashConfirmLoanModel parcels a request id, a stage, a required success object and a list of
 * wallets that may contain nulls. The strings are written first, then the success object writes
 * itself in place. After that comes the list, as a size followed by a presence marker and data for
 * each entry. createFromParcel reads the same items in the same sequence.
 */
package com.example.domain.quickcash.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.quickcash.QuickCashWallet

data class QuickCashConfirmLoanModel(
    val requestId: String?,
    val stage: String?,
    val success: QuickCashSuccess,
    val wallet: ArrayList<QuickCashWallet?>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(stage)
        // No null marker is written here because success is non-nullable; the reader calls the
        // success CREATOR directly at this same position.
        success.writeToParcel(dest, flags)
        // The count lets the reader know how many entries follow; for example, a list of [wallet,
        // null] writes 2, then 1 and the wallet's data, then 0.
        dest.writeInt(wallet.size)
        wallet.forEach { item ->
            if (item == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<QuickCashConfirmLoanModel> {

        override fun createFromParcel(parcel: Parcel): QuickCashConfirmLoanModel {
            return QuickCashConfirmLoanModel(
                requestId = parcel.readString(),
                stage = parcel.readString(),
                success = QuickCashSuccess.CREATOR.createFromParcel(parcel)!!,
                wallet = parcel.readInt().let { size ->
                    ArrayList<QuickCashWallet?>(size).also { list ->
                        repeat(size) {
                            list.add(
                                if (parcel.readInt() == 0) null
                                else QuickCashWallet.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<QuickCashConfirmLoanModel?> {
            return arrayOfNulls(size)
        }
    }

}
