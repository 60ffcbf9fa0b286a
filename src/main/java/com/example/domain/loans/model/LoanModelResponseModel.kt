/*
 * Carries a loan response between Android components by writing each field to a Parcel by hand and
 * reading it back in the same order. Each nullable member is preceded by a 1/0 presence flag, and
 * each list by its size. Because of this, the secondary constructor and writeToParcel must always
 * change together.
 */
package com.example.domain.loans.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LoanModelResponseModel(
    val mainInfo: List<LoanModel>,
    val appDeals: List<AppDeals>?,
    val cards: List<Int>?,
    val buttons: List<Buttons>,
    val texts: Texts?,
    val hashCards: List<String>,
    val options: OptionsModel?,
    val promotion: Boolean
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any mismatch corrupts every
     * later read. Each nullable field consumes its presence flag first, so a flag of 0 skips the
     * size read completely.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<LoanModel>().apply { repeat(parcel.readInt()) {
             this.add(LoanModel.CREATOR.createFromParcel(parcel))
        } },
        if (parcel.readInt() == 0) null
        else mutableListOf<AppDeals>().apply { repeat(parcel.readInt()) {
            this.add(parcelableCreator<AppDeals>().createFromParcel(parcel))
        } },
        if (parcel.readInt() == 0) null else mutableListOf<Int>().apply { repeat(parcel.readInt()) {
            this.add(parcel.readInt())
        } },
        mutableListOf<Buttons>().apply { repeat(parcel.readInt()) {
            this.add(Buttons.CREATOR.createFromParcel(parcel))
        } },
        if (parcel.readInt() == 0) null else Texts.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else OptionsModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mainInfo.size)
        mainInfo.forEach { it.writeToParcel(dest, flags) }
        // A nullable list is written as flag 1, then its size, then its items. Null writes only 0.
        // An empty list writes 1 then 0, so the reader rebuilds an empty list rather than null.
        appDeals?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        cards?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                dest.writeInt(it)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(buttons.size)
        buttons.forEach { it.writeToParcel(dest, flags) }
        texts?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // hashCards is non-null here, which is why the reader asserts non-null on
        // createStringArrayList.
        dest.writeStringList(hashCards)
        options?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Stored as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (promotion) 1 else 0)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable readers
     * look up.
     */
    companion object CREATOR : Parcelable.Creator<LoanModelResponseModel> {
        override fun createFromParcel(parcel: Parcel): LoanModelResponseModel = LoanModelResponseModel(parcel)
        override fun newArray(size: Int): Array<LoanModelResponseModel?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
}
