/*
 * Carries two optional lists of FeePayMetSend and an optional reference string between Android
 * components by flattening them into a Parcel by hand. writeToParcel emits fee, then body, then
 * reference. The CREATOR companion reads them back in exactly that sequence, because a Parcel
 * holds no field names and any mismatch shifts every later read.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TransferRefundPaymentMethodData(
    val fee: List<FeePayMetSend>?,
    val body: List<FeePayMetSend>?,
    val reference: String?
) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable list is prefixed with a presence flag (0 = null, 1 = present)
        if (fee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list still writes 1 and then a size of 0, so it comes back as an empty list
            // rather than null. For example, fee = [a, b] writes 1, then 2, then a's fields, then
            // b's fields.
            dest.writeInt(fee.size)
            fee?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(body.size)
            body?.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferRefundPaymentMethodData> {
        override fun createFromParcel(parcel: Parcel): TransferRefundPaymentMethodData {
            val fee: List<FeePayMetSend>?
            val feeBool = parcel.readInt()
            // A flag of 0 means null was written and no size follows, so nothing more is read for
            // this list.
            fee = if (feeBool == 0) {
                null
            } else {
                val feeLength = parcel.readInt()
                val tempFeeList: MutableList<FeePayMetSend> = mutableListOf()
                repeat(feeLength) {

                    // parcelableCreator looks up the element type's CREATOR, and each call reads
                    // one element's fields in the order the write loop produced them.
                    tempFeeList.add(parcelableCreator<FeePayMetSend>().createFromParcel(parcel))
                }
                tempFeeList
            }

            val body: List<FeePayMetSend>?
            val bodyBool = parcel.readInt()
            body = if (bodyBool == 0) {
                null
            } else {
                val bodyLength = parcel.readInt()
                val tempBodyList: MutableList<FeePayMetSend> = mutableListOf()
                repeat(bodyLength) {

                    tempBodyList.add(parcelableCreator<FeePayMetSend>().createFromParcel(parcel))
                }
                tempBodyList
            }
            val refence  = parcel.readString()

            return TransferRefundPaymentMethodData(fee = fee, body = body, reference = refence)
        }

        override fun newArray(size: Int): Array<TransferRefundPaymentMethodData?> {
            return arrayOfNulls(size)
        }
    }
}
