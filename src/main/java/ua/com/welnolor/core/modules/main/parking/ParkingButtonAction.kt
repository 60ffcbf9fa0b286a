/*
 * Closed set of parcelable actions for parking buttons: go to the map, go to payment, or do
 * nothing, which ParkingButton uses by default.
 */
package ua.com.welnolor.core.modules.main.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.welnolor.core.models.ButtonAction

@Parcelize
sealed class ParkingButtonAction : ButtonAction, Parcelable {

    @Parcelize
    object GoMap : ParkingButtonAction(), Parcelable

    @Parcelize
    object GoPay : ParkingButtonAction(), Parcelable

    @Parcelize
    object None : ParkingButtonAction(), Parcelable
}
