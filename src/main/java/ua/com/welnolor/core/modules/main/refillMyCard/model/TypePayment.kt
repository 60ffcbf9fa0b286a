/*
 * Lists payment flows, each tied to a string resource for its title. It makes the enum Parcelable
 * by writing only the constant's name and restoring it with valueOf.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.model

import android.os.Parcel
import android.os.Parcelable

import ua.com.welnolor.R

enum class TypePayment(val titleId: Int) : Parcelable {
    TEMPLATE(R.string.self_replenishment),
    FULL_FRAME(R.string.from_another_bank),
    ADD_TEMPLATE(R.string.add_card_to_templates),
    TOP_UP_DEPOSIT(R.string.deposit_title),
    /**
     * TOP_UP_DEPOSIT and AG_OPEN_DEPOSIT share one title resource, so titleId alone cannot tell
     * them apart.
     */
    AG_OPEN_DEPOSIT(R.string.deposit_title);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypePayment> =
            object : Parcelable.Creator<TypePayment> {
                override fun createFromParcel(parcel: Parcel): TypePayment {
                    // A null string fails at `!!`, and a name that matches no constant makes
                    // valueOf throw IllegalArgumentException.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TypePayment?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is stored, so renaming a constant stops older parcels from being read
        // back.
        dest.writeString(name)
    }
}
