/*
 * Same shape as OsagoDetailsButton, but the OsagoButton is kept as buttonsOsago. As a data class,
 * its equality and copy use all five constructor fields, the icon included.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.details.model

import com.example.domain.icons.model.IconModel
import com.example.domain.insurance.model.OsagoButton
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class OsagoDetailsButtonNew(
    override val title: String,
    override val image: Int,
    override val action: ButtonAction,
    val buttonsOsago: OsagoButton,
    override val icon: IconModel? = null,
) : ButtonData()
