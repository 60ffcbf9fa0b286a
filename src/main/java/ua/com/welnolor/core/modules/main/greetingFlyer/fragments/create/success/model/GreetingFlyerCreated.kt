/*
 * Passes the optional selected-user data and the flyer creation result between Android components
 * as a Parcelable. writeToParcel and createFromParcel must handle the same fields in the same
 * order: a presence int, then the user data if present, then the nested creation parcelable.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.model

import android.os.Parcel
import android.os.Parcelable
import com.example.domain.greetingFlyer.model.GreetingFlyerCreate
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.model.GreetingFlyerData

data class GreetingFlyerCreated(
    val userData: GreetingFlyerData?,
    val flyerCreateData: GreetingFlyerCreate,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional user data
        if (userData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userData.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(flyerCreateData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GreetingFlyerCreated> {
        override fun createFromParcel(parcel: Parcel): GreetingFlyerCreated {
            // Reads fields in write order. A zero flag gives null user data and reads nothing more
            // for it. Any other value reads GreetingFlyerData straight from the stream.
            return GreetingFlyerCreated(
                if (parcel.readInt() == 0) null else GreetingFlyerData.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<GreetingFlyerCreate>(GreetingFlyerCreated::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<GreetingFlyerCreated?> {
            return arrayOfNulls(size)
        }
    }
}
