/*
 * Parcelable item model holding an image resource, text and side. Fields are written and read back
 * in the same order, with the boolean stored as 1 or 0.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class AccountantInfoModel(
    @DrawableRes val imageRes: Int, // Drawable resource id of the image
    val text: String,
    val isLeftSide: Boolean = true
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageRes)
        parcel.writeString(text)
        parcel.writeInt(if (isLeftSide) 1 else 0)
    }


    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountantInfoModel> {
        override fun createFromParcel(parcel: Parcel): AccountantInfoModel {
            return AccountantInfoModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccountantInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
