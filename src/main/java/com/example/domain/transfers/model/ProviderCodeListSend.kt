/*
 * Holds one sending option made of display strings, two optional lists of FeesPrognosis and an
 * optional PromoModel, and passes it through a Parcel. writeToParcel and the private constructor
 * must handle the fields in the same order: five strings, feesPrognosis, priority, the promo, then
 * fees. Int flags and counts frame the lists and the promo, so null survives both for a whole list
 * and for a single element.
 */
package com.example.domain.transfers.model

import android.os.Parcel
import android.os.Parcelable

data class ProviderCodeListSend(
    val url: String?,
    val title: String?,
    val name: String?,
    val providerCode: String?,
    val icon: String?,
    val feesPrognosis: List<FeesPrognosis?>?,
    val priority: String?,
    var isPromo: PromoModel? = null,
    val fees: List<FeesPrognosis?>?): Parcelable {

    companion object CREATOR : Parcelable.Creator<ProviderCodeListSend> {

        override fun createFromParcel(parcel: Parcel): ProviderCodeListSend {
            return ProviderCodeListSend(parcel)
        }

        override fun newArray(size: Int): Array<ProviderCodeListSend?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<FeesPrognosis?>().apply { parcel.readInt().apply { for (index in 0 until this) if (parcel.readInt() == 0) add(null) else add(FeesPrognosis.CREATOR.createFromParcel(parcel)) } },
        parcel.readString(),
        if (parcel.readInt() == 0) null else PromoModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<FeesPrognosis?>().apply { parcel.readInt().apply { for (index in 0 until this) if (parcel.readInt() == 0) add(null) else add(FeesPrognosis.CREATOR.createFromParcel(parcel)) } },
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(url)
            writeString(title)
            writeString(name)
            writeString(providerCode)
            writeString(icon)
            // The constructor's list readers expect exactly this layout: presence flag, size, then
            // a flag for each element.
            if (feesPrognosis == null) writeInt(0) else {
                writeInt(1)
                writeInt(feesPrognosis.size)
                feesPrognosis.forEach {
                    if (it == null) writeInt(0) else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
            writeString(priority)
            if (isPromo == null) writeInt(0) else {
                writeInt(1)
                isPromo?.writeToParcel(this, flags)
            }
            if (fees == null) writeInt(0) else {
                writeInt(1)
                writeInt(fees.size)
                fees.forEach {
                    if (it == null) writeInt(0) else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }
}
