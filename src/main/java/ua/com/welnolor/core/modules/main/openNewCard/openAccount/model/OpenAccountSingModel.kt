/*
 * Joins display data (OpenAccountSingUIData) with a GetApplicationContainer and parcels them back
 * to back.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.model

import android.os.Parcel
import android.os.Parcelable

data class OpenAccountSingModel(
    val uiData: OpenAccountSingUIData,
    val applicationContainer: GetApplicationContainer
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The children write themselves inline rather than through writeParcelable, so no class
        // name is stored. The reader must know the types and call each CREATOR directly.
        uiData.writeToParcel(parcel, flags)
        applicationContainer.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OpenAccountSingModel> {
        override fun createFromParcel(parcel: Parcel): OpenAccountSingModel {
            // The UI data is read first because it was written first.
            return OpenAccountSingModel(
                OpenAccountSingUIData.CREATOR.createFromParcel(parcel),
                GetApplicationContainer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OpenAccountSingModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAccountSingModel> = Creator()
    }
}
