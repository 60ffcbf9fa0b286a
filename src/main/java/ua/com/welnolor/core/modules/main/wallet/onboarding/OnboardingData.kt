/*
 * Holds the size and screen position of the view to highlight, plus the dialog's title, body and
 * button text ids, and writes them to a Parcel and reads them back field by field in one fixed
 * order.
 */
package ua.com.welnolor.core.modules.main.wallet.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

data class OnboardingData(
    val viewHeight: Int,
    val viewWidth: Int,
    val viewCoordinates: IntArray,
    val title: String = "",
    val text: String = "",
    val laterTextRes: Int? = null,
    @StringRes val acceptTextRes: Int = 0,
    val step: String? = null,
    val showClose: Boolean = true,
    /** Marks a step shown for an active offer; the Diia program account onboarding sets it. */
    val isActiveOffer: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(viewHeight)
        dest.writeInt(viewWidth)
        dest.writeIntArray(viewCoordinates)
        dest.writeString(title)
        dest.writeString(text)
        // A null laterTextRes is written as a single 0. Otherwise a 1 is written first and then
        // the id, so id 42 becomes the pair 1, 42. createFromParcel reads this back as a flag
        // followed by the value.
        dest.writeInt(laterTextRes?.also { dest.writeInt(1) } ?: 0)
        dest.writeInt(acceptTextRes)
        dest.writeString(step)
        dest.writeInt(if (showClose) 1 else 0)
        dest.writeInt(if (isActiveOffer) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingData> {
        override fun createFromParcel(parcel: Parcel): OnboardingData {
            // Arguments are read in exactly the order writeToParcel wrote them. Changing one side
            // without the other shifts every later field. Title and text must have been written as
            // non-null strings, while step may be null.
            return OnboardingData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.createIntArray()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<OnboardingData?> {
            return arrayOfNulls(size)
        }
    }
}
