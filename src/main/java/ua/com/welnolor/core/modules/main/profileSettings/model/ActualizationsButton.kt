/*
 * Holds one actualization button's icon, title, subtitle, flag and action, and implements
 * Parcelable by hand so it can be put into a Bundle or Intent.
 */
package ua.com.welnolor.core.modules.main.profileSettings.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class ActualizationsButton(
    var icon: Int,
    @StringRes val titleRes: Int,
    @StringRes val subTitleRes: Int,
    val needActualization: Boolean,
    val action: ActualizationAction,
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. Any non-zero int becomes
     * true. The action is rebuilt with valueOf from its name, which throws if that name is not an
     * ActualizationAction constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        ActualizationAction.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeInt(titleRes)
        parcel.writeInt(subTitleRes)
        parcel.writeInt(if (needActualization) 1 else 0)
        parcel.writeString(action.name)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActualizationsButton> {
        override fun createFromParcel(parcel: Parcel): ActualizationsButton = ActualizationsButton(parcel)

        override fun newArray(size: Int): Array<ActualizationsButton?> = arrayOfNulls(size)
    }
}
