/*
 * Holds a greeting flyer's receiver, amount, commission, chosen card hash and optional constructor
 * data so they can travel between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order and CREATOR reads them back in that same order, so any added or
 * reordered field must change both together.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.greetingFlyer.model.GreetingFlyerConstructor

data class GreetingFlyerData(
    val receiverName: String,
    val receiverPhone: String,
    val sum: String,
    val commission: String,
    val selectedCardHashPan: String?,
    val constructorData: GreetingFlyerConstructor?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(receiverName)
        dest.writeString(receiverPhone)
        dest.writeString(sum)
        dest.writeString(commission)
        dest.writeString(selectedCardHashPan)
        // A null constructor is written as a null marker and comes back as null.
        dest.writeParcelable(constructorData, flags)
    }

    companion object CREATOR : Parcelable.Creator<GreetingFlyerData> {
        override fun createFromParcel(parcel: Parcel): GreetingFlyerData {
            // The first four reads use !!, so a parcel holding null for name, phone, sum or
            // commission throws here; only the card hash and constructor may be null.
            return GreetingFlyerData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(GreetingFlyerData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GreetingFlyerData?> {
            return arrayOfNulls(size)
        }
    }
}
