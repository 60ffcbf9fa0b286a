/*
 * Pairs an OpenAccountGetApplication with a currency string and flattens both into a Parcel,
 * application first and currency second.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.business.openAccount.OpenAccountGetApplication

data class GetApplicationContainer(
    val application: OpenAccountGetApplication,
    val currency: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also stores the class name, which readParcelable resolves through this
        // class's class loader when reading back.
        parcel.writeParcelable(application, flags)
        parcel.writeString(currency)
    }

    class Creator : Parcelable.Creator<GetApplicationContainer> {
        override fun createFromParcel(parcel: Parcel): GetApplicationContainer {
            return GetApplicationContainer(
                parcel.readParcelable<OpenAccountGetApplication>(GetApplicationContainer::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetApplicationContainer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetApplicationContainer> = Creator()
    }
}
