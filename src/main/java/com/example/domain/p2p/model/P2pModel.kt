/*
 * Parcelable data for a transfer with seventeen nullable fields, plus a no-argument constructor
 * that leaves every field null. writeToParcel and the private Parcel constructor must agree field
 * by field. Double, Boolean and nested-object fields get an int presence marker first. String
 * fields have no marker, because writeString and readString carry null on their own. CREATOR hands
 * each read to the private constructor. The file also declares a top-level string constant.
 */
package com.example.domain.p2p.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class P2pModel(
    val comissA: Double?,
    val comissB: Double?,
    val rate: String?,
    val amountUAH: String?,
    val destination: DestinationModel?,
    val paymentId: String?,
    val rates: RatesModel?,
    val isForeign: String?,
    val hashPanB: String?,
    val paymentTypeCode: String?,
    val needName: Boolean?,
    val fName: String?,
    val lName: String?,

    val sendCurrency: String?,
    val sendAmount: String?,

    val canBuyCurrency: CanBuyCurrency?,
    val infoBlock: InfoBlock?
) : Parcelable {
    /**
     * The seventeen nulls map by position onto the primary constructor, so adding or reordering a
     * field means updating this list too.
     */
    constructor() : this(
        null, null,
        null, null, null,
        null, null, null, null, null,
        null, null, null,
        null, null,
        null, null
    )

    /**
     * Reads must follow writeToParcel's order exactly; a field added to only one side, or moved,
     * shifts every later read and corrupts the result.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A 0 marker yields null without consuming a double; comissA = 2.5 is written as 1
            // then 2.5 and read back the same way.
            if (it == 0)
                null
            else
                parcel.readDouble()
        },
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcel.readDouble()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcelableCreator<DestinationModel>().createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0)
                null
            else
                RatesModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // needName is tri-state on the wire: null is a single 0, true is 1 then 1, false is 1
            // then 0.
            if (it == 0)
                null
            else
                parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),

        parcel.readString(),
        parcel.readString(),

        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcelableCreator<CanBuyCurrency>().createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it == 0)
                null
            else
                parcelableCreator<InfoBlock>().createFromParcel(parcel)
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (comissA == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(comissA)
        }
        if (comissB == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(comissB)
        }
        // No presence marker here, since writeString records a null string itself.
        dest.writeString(rate)
        dest.writeString(amountUAH)
        if (destination == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            destination.writeToParcel(dest, flags)
        }
        dest.writeString(paymentId)
        if (rates == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            rates.writeToParcel(dest, flags)
        }
        dest.writeString(isForeign)
        dest.writeString(hashPanB)
        dest.writeString(paymentTypeCode)
        if (needName == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (needName) 1 else 0)
        }
        dest.writeString(fName)
        dest.writeString(lName)

        dest.writeString(sendCurrency)
        dest.writeString(sendAmount)

        if (canBuyCurrency == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            canBuyCurrency.writeToParcel(dest, flags)
        }

        if (infoBlock == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            infoBlock.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0 because no field is flagged as holding a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<P2pModel> {
            override fun createFromParcel(parcel: Parcel): P2pModel {
                return P2pModel(parcel)
            }

            override fun newArray(size: Int): Array<P2pModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Declared at the top level, outside P2pModel, so callers reach it without the class name.
 */
const val P2P_CURRENCY_EXCHANGE = "K2KAVO"
