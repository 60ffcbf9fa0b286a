/*
 * Bundles two resource IDs, a currency string and an OpenAccountInfo as one Parcelable, with the
 * same layout as FopInfoData but a different info type.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.example.domain.business.openAccount.OpenAccountInfo

data class OpenAccountModel(
    @StringRes val signTextRes: Int,
    @DrawableRes val accountImageRes: Int,
    val currencyString: String,
    val openInfo: OpenAccountInfo
) : Parcelable {

    /**
     * This field order is the wire format. createFromParcel reads int, int, string, Parcelable in
     * the same sequence, so adding a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(signTextRes)
        parcel.writeInt(accountImageRes)
        parcel.writeString(currencyString)
        parcel.writeParcelable(openInfo, flags)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OpenAccountModel> {
        override fun createFromParcel(parcel: Parcel): OpenAccountModel {
            return OpenAccountModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<OpenAccountInfo>(OpenAccountModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<OpenAccountModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAccountModel> = Creator()
    }
}
