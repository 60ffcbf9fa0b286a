/*
 * Data holder for an OSAGO details button. It fills the title, image and action overrides from
 * ButtonData, keeps the OsagoButton it was built from, and has an optional icon that defaults to
 * null.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.details.model

import com.example.domain.icons.model.IconModel
import com.example.domain.insurance.model.OsagoButton
import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class OsagoDetailsButton(
    override val title: String,
    override val image: Int,
    override val action: ButtonAction,
    val osagoButton: OsagoButton,
    override val icon: IconModel? = null,
) : ButtonData()
