/*
 * Carries two resource IDs, a currency string and an OpenFopInfo through a Parcel, so it can
 * travel in Android bundles or intents. writeToParcel and Creator.createFromParcel must keep the
 * same field order, because a Parcel stores values by position, not by name.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.example.domain.business.fop.model.OpenFopInfo

data class FopInfoData(
    @StringRes val signTextRes: Int,
    @DrawableRes val accountImageRes: Int,
    val currencyString: String,
    val info: OpenFopInfo
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(signTextRes)
        parcel.writeInt(accountImageRes)
        parcel.writeString(currencyString)
        parcel.writeParcelable(info, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FopInfoData> {
        override fun createFromParcel(parcel: Parcel): FopInfoData {
            return FopInfoData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<OpenFopInfo>(FopInfoData::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<FopInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FopInfoData> = Creator()
    }
}
