/*
 * Immutable data for a parking-screen button; background and titleColor default to 0, and the
 * action defaults to ParkingButtonAction.None.
 */
package ua.com.welnolor.core.modules.main.parking

import ua.com.welnolor.core.models.ButtonData

data class ParkingButton(
    override val title: String,
    override val image: Int,
    override var background: Int = 0,
    override val action: ParkingButtonAction = ParkingButtonAction.None,
    override var titleColor: Int = 0,
) : ButtonData()
