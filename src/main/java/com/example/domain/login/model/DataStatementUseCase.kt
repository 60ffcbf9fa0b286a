/*
 * Wraps a list of statements so it can travel in an Android Parcel: writeToParcel stores the count
 * and then each statement, and the parcel constructor reads them back in that order through the
 * statement creator.
 */
package com.example.domain.login.model

import android.os.Parcel
import android.os.Parcelable

data class DataStatementUseCase(
    val statments: List<StatmentUseCase>
):Parcelable{
    // Reads the element count followed by each statement
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { StatmentUseCase.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come before the items, since the reader sizes its list from this number.
        parcel.writeInt(statments.size)
        for (statment in statments) {
            statment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataStatementUseCase> {
        override fun createFromParcel(parcel: Parcel): DataStatementUseCase {
            return DataStatementUseCase(parcel)
        }

        override fun newArray(size: Int): Array<DataStatementUseCase?> {
            return arrayOfNulls(size)
        }
    }
}
