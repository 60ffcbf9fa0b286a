/*
 * Carries one deal's data between Android components by flattening it into a Parcel and rebuilding
 * it from one. The secondary constructor reads values in exactly the order writeToParcel writes
 * them, and the CREATOR companion feeds that constructor, so any field that is added or reordered
 * must be changed in both places together. Nullable non-string fields are preceded by an int flag:
 * 1 when a value follows and 0 when it is null. Strings are written directly because Parcel stores
 * null strings itself.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class DealResponseModel(
    val stage: StageEnum?,
    val amount: Double?,
    val currency: Int?,
    val details: DetailsResponseModel?,
    val logo: String?,
    val name: String?,
    val polisDates: String?,
    val statusBar: StatusBarOsagoResponseModel?,
    val type: DealsTypeEnum?,
) : Parcelable {
    /**
     * Each flag is read before its value, and a 0 yields null without consuming anything more.
     * Enums come back through valueOf, which throws if the stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { StageEnum.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { DetailsResponseModel.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { StatusBarOsagoResponseModel.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { DealsTypeEnum.valueOf(parcel.readString()!!) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        stage?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        amount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        currency?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Nested models write their own layout here and are read back through their CREATOR, so
        // their field order must also stay in step.
        details?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(polisDates)

        statusBar?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealResponseModel> {
        override fun createFromParcel(parcel: Parcel): DealResponseModel {
            return DealResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<DealResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
