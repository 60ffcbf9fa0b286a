/*
 * Packs three strings, optional document options, an optional list of finance status buttons and
 * an optional flag into a Parcel, and rebuilds them in CREATOR. Each nullable non-string field is
 * written after an int presence flag, 0 for absent and 1 for present. The reader consumes flags,
 * counts and nested objects in exactly the written order, because a Parcel has no field markers.
 */
package com.example.domain.actualizationDocuments.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GetInfoToUpdateDataModel(
    val passport: String?,
    val financeStatus: String?,
    val removeCardBlocks: String?,
    val documentsOptions: DocumentsOptionsModel?,
    val financeStatusButtons: List<FinanceStatusButtonModel>?,
    val documentsForValidation: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(passport)
        dest.writeString(financeStatus)
        dest.writeString(removeCardBlocks)
        // The nested options are written inline by their own writeToParcel, so the reader must
        // call the matching creator at the same position.
        if (documentsOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            documentsOptions.writeToParcel(dest, flags)
        }
        // The layout is a flag, then a count, then each button; an empty list writes 1 then 0 and
        // reads back as an empty list, not as null.
        if (financeStatusButtons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(financeStatusButtons.size)
            for (button in financeStatusButtons) {
                button.writeToParcel(dest, flags)
            }
        }
        // The boolean becomes ints: true writes 1,1, false writes 1,0, and null writes a single 0.
        if (documentsForValidation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (documentsForValidation) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetInfoToUpdateDataModel> {
        override fun createFromParcel(parcel: Parcel): GetInfoToUpdateDataModel {
            val passport = parcel.readString()
            val financeStatus = parcel.readString()
            val removeCardBlocks = parcel.readString()
            val documentsOptions =
                if (parcel.readInt() == 0) null else parcelableCreator<DocumentsOptionsModel>().createFromParcel(
                    parcel
                )
            val financeStatusButtons: List<FinanceStatusButtonModel>?
            if (parcel.readInt() == 0) {
                financeStatusButtons = null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FinanceStatusButtonModel>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<FinanceStatusButtonModel>().createFromParcel(parcel))
                }
                financeStatusButtons = list
            }
            // The first int is the presence flag; a second int is read as the boolean value only
            // when that flag is nonzero.
            val documentsForValidation = if (parcel.readInt() != 0) parcel.readInt() != 0 else null


            return GetInfoToUpdateDataModel(
                passport = passport,
                financeStatus = financeStatus,
                removeCardBlocks = removeCardBlocks,
                documentsOptions = documentsOptions,
                financeStatusButtons = financeStatusButtons,
                documentsForValidation = documentsForValidation,
            )
        }

        override fun newArray(size: Int): Array<GetInfoToUpdateDataModel?> {
            return arrayOfNulls(size)
        }

    }
}
