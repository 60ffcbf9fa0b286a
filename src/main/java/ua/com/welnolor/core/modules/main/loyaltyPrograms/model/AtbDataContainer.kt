/*
 * Bundles a LoyaltyProgramAtb with an AtbDataModel so both travel together through a Parcel as two
 * nested parcelables. The companion object named CREATOR supplies the static field Android looks
 * up to rebuild the container.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb

data class AtbDataContainer(
    val loyaltyData: LoyaltyProgramAtb,
    val rankingData: AtbDataModel
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(loyaltyData, flags)
        parcel.writeParcelable(rankingData, flags)
    }

    companion object CREATOR : Parcelable.Creator<AtbDataContainer> {
        /**
         * Reads must follow the write order, loyalty data first and ranking data second; the !!
         * makes a null entry throw instead of producing a half-built container.
         */
        override fun createFromParcel(parcel: Parcel): AtbDataContainer {
            return AtbDataContainer(
                parcel.readParcelable(AtbDataContainer::class.java.classLoader)!!,
                parcel.readParcelable(AtbDataContainer::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AtbDataContainer?> {
            return arrayOfNulls(size)
        }
    }
}
