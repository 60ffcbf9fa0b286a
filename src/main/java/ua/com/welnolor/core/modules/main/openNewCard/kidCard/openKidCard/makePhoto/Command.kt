/*
 * Lists two commands that travel through a Parcel as the constant's name and are read back by
 * valueOf.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.makePhoto

import android.os.Parcel
import android.os.Parcelable

enum class Command: Parcelable {
    StepThree, OpenDoc;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Command> {
        override fun createFromParcel(parcel: Parcel): Command {
            // A null string or a name matching no constant throws here, so renaming a constant
            // breaks parcels written under the old name.
            return Command.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Command?> {
            return arrayOfNulls(size)
        }
    }
}
