package ua.com.welnolor.core.modules.main.profileSettings.fragments.finStatus.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.actualizationDocuments.model.TypeAction

data class FinStatusButtonModel(
    val name: Int?,
    val icon: Int?,
    val ident: TypeAction,
    val tint: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinStatusButtonModel> = object : Parcelable.Creator<FinStatusButtonModel> {
            // A 0 flag means null with no value after it. Any other flag means the next int is the
            // value. For example, name=5 and icon=null are written as 1, 5, 0.
            override fun createFromParcel(parcel: Parcel): FinStatusButtonModel {
                // Each nullable Int is preceded by a presence flag (0 = null)
                return FinStatusButtonModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readParcelable<TypeAction>(
                        FinStatusButtonModel::class.java.classLoader
                    )!!,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<FinStatusButtonModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags  Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable field gets a flag int first, so a real 0 value stays distinct from null.
        // For null, only the 0 flag is written.
        if (name != null) {
            parcel.writeInt(1)
            parcel.writeInt(name)
        } else {
            parcel.writeInt(0)
        }
        if (icon != null) {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        } else {
            parcel.writeInt(0)
        }
        // Write order must match the reads in createFromParcel exactly (name, icon, ident, tint).
        // Moving a field shifts every read after it.
        parcel.writeParcelable(ident, flags)
        if (tint != null) {
            parcel.writeInt(1)
            parcel.writeInt(tint)
        } else {
            parcel.writeInt(0)
        }
    }
}
