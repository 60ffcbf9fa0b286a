/*
 * Carries a nullable list of DestinationFieldsModel, parcelled as an int flag, then the size and
 * each element. Writer and reader must agree on this order because the parcel has no field names,
 * and each element reads its data straight after the size.
 */
package com.example.domain.insurance.model

import android.os.Parcel
import android.os.Parcelable

data class SearchDestinationModel(
    val fields: List<DestinationFieldsModel>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 a present one.
        if (fields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fields.size)
            for (model in fields) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchDestinationModel> {
        override fun createFromParcel(parcel: Parcel): SearchDestinationModel {
            return SearchDestinationModel(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<DestinationFieldsModel>(size).apply {
                        for (i in 0 until size) {
                            add(DestinationFieldsModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<SearchDestinationModel?> {
            return arrayOfNulls(size)
        }
    }
}
