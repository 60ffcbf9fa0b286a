/*
 * Lists the credit partners together with the string sent to the backend, and makes the enum
 * Parcelable by writing the constant's name.
 */
package ua.com.welnolor.core.modules.main.credits.installment

import android.os.Parcel
import android.os.Parcelable

enum class PartnerType(val type: String) : Parcelable {
    EPICENTR("epicentr");

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the enum constant's name, not its type string, and createFromParcel reads that
        // name back.
        dest.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0;
    }

    companion object CREATOR: Parcelable.Creator<PartnerType> {

        override fun createFromParcel(parcel: Parcel): PartnerType {
            // A null string fails at !!, and a name matching no constant makes valueOf throw
            // IllegalArgumentException.
            return PartnerType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PartnerType?> {
            return arrayOfNulls(size)
        }
    }
}
