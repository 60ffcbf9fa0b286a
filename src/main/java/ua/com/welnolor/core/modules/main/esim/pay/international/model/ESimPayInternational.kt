/*
 * Pairs a country with an international operator package and makes the pair Parcelable by hand.
 * Both fields are written as nested parcelables and read back in the same order by Creator, which
 * CREATOR exposes so the platform can find it.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage

data class ESimPayInternational(
    val country: ESimCountry,
    val operatorPackage: ESimInternationalOperatorPackage
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(country, flags)
        dest.writeParcelable(operatorPackage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ESimPayInternational> {
        /**
         * Reads must follow writeToParcel's order, country first and then package. The !! throws
         * if either value comes back null.
         */
        override fun createFromParcel(parcel: Parcel): ESimPayInternational {
            return ESimPayInternational(
                parcel.readParcelable(ESimPayInternational::class.java.classLoader)!!,
                parcel.readParcelable(ESimPayInternational::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ESimPayInternational?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ESimPayInternational> = Creator()
    }
}
