/*
 * Parcels two optional nested models, buttons and page, writing an int marker before each one and,
 * when it is present, the nested model's own fields inline. The constructor reads each marker, and
 * only when it is nonzero does it let the matching CREATOR read from the current parcel position.
 * Buttons must stay before page on both sides.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class CatalogResponseModel(
    val buttons: ButtonsOsagoResponseModel?,
    val page: PageResponseModel?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        when(parcel.readInt()) {
            0 -> null
            else -> ButtonsOsagoResponseModel.CREATOR.createFromParcel(parcel)
        },
        when(parcel.readInt()) {
            0 -> null
            else -> PageResponseModel.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (buttons) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Written inline rather than with writeParcelable, so no class name is stored and
                // the reader must already know the type.
                buttons.writeToParcel(parcel, flags)
            }
        }
        when (page) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                page.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogResponseModel> {
        override fun createFromParcel(parcel: Parcel): CatalogResponseModel {
            return CatalogResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<CatalogResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
