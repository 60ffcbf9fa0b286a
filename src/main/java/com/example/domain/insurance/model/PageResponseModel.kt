/*
 * Groups six optional page-header sections and serializes them through an Android Parcel. Each
 * section is written as an int presence flag (0 when null, 1 when present), followed by that
 * section's own data when present. The order is fixed as main, miniKasko, osago, skl, external,
 * greenCard, and the Parcel constructor reads the sections back in that same order.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PageResponseModel(
    val main: MainHeaderPageResponseModel?,
    val miniKasko: MiniKaskoHeaderPageResponseModel?,
    val osago: OsagoHeaderPageResponseModel?,
    val skl: SklHeaderPageResponseModel?,
    val external: ExternalHeaderPageResponseModel?,
    val greenCard: GreenCardHeaderPageResponseModel?
) : Parcelable {
    /**
     * Each readInt decides whether the next bytes belong to a section. For example, if only osago
     * was set, the parcel holds 0, 0, 1, the osago data, 0, 0, and every other field comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MainHeaderPageResponseModel.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else MiniKaskoHeaderPageResponseModel.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else OsagoHeaderPageResponseModel.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<SklHeaderPageResponseModel>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<ExternalHeaderPageResponseModel>().createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else GreenCardHeaderPageResponseModel.createFromParcel(
            parcel
        )
    )

    /**
     * This must stay in step with the constructor. There, skl and external are rebuilt through
     * kotlinx parcelableCreator, which looks up the class's Parcelable creator, while the other
     * four sections call their companion createFromParcel directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (main == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            main.writeToParcel(parcel, flags)
        }
        if (miniKasko == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            miniKasko.writeToParcel(parcel, flags)
        }
        if (osago == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            osago.writeToParcel(parcel, flags)
        }
        if (skl == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            skl.writeToParcel(parcel, flags)
        }
        if (external == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            external.writeToParcel(parcel, flags)
        }
        if (greenCard == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            greenCard.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageResponseModel> {
        override fun createFromParcel(parcel: Parcel): PageResponseModel {
            return PageResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<PageResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
