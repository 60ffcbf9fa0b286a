/*
 * Holds a title, a sign text resource, a button label and an image resource, and parcels them as
 * string, int, string, int. OpenAccountSingModel writes this data inline, so changing this layout
 * also moves where that model's GetApplicationContainer begins in the parcel.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.model

import ua.com.welnolor.R
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OpenAccountSingUIData(
    val title: String,
    @StringRes val signTextRes: Int,
    val btnText: String,
    @DrawableRes val imageRes: Int
) : Parcelable {

    /**
     * The order alternates string and int. createFromParcel must keep the same alternation, or an
     * int would be read as a string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(signTextRes)
        parcel.writeString(btnText)
        parcel.writeInt(imageRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OpenAccountSingUIData> {
        override fun createFromParcel(parcel: Parcel): OpenAccountSingUIData {
            return OpenAccountSingUIData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OpenAccountSingUIData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAccountSingUIData> = Creator()

        /** Sample data of the hryvnia FOP account, used by the sign screen's previews. */
        val Uah = OpenAccountSingUIData(
            "Рахунок ФОП у гривні",
            R.string.open_uah_acc_sign,
            "Відкрити рахунок",
            R.drawable.open_fop_acc_image
        )

        /** Sample data of the dollar FOP account, used by the sign screen's previews. */
        val Usd = OpenAccountSingUIData(
            "Рахунок ФОП у доларах",
            R.string.open_usd_acc_sign,
            "Відкрити рахунок",
            R.drawable.ic_account_usd
        )
    }
}
