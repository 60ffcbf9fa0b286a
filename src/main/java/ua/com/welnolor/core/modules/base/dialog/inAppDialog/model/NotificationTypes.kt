/*
 * Defines three notification kinds, each pairing a theme attribute for its background with an
 * optional default title string resource. Parceling writes only the constant's name, and CREATOR
 * restores it with valueOf.
 */
package ua.com.welnolor.core.modules.base.dialog.inAppDialog.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ua.com.welnolor.R

@SuppressLint("ParcelCreator")
enum class NotificationTypes(
    @AttrRes val background: Int,
    @StringRes val defaultTitle: Int?
) : Parcelable {
    ERROR(background = R.attr.color_alert, null),
    SUCCESS(background = R.attr.color_accent, R.string.thanks),
    INFO(background = R.attr.color_info, null);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationTypes> = object : Parcelable.Creator<NotificationTypes> {
            override fun createFromParcel(parcel: Parcel): NotificationTypes {
                // The string read must match a constant name written by writeToParcel, or valueOf
                // throws IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int) = arrayOfNulls<NotificationTypes?>(size)
        }
    }
}
