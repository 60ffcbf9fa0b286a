/*
 * Holds the data for one franchise button: the ButtonData display fields, a FranchiseButtonAction,
 * and a list of OSAGO policies.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.franchise.model

import com.example.domain.insurance.model.OsagoPolicy
import ua.com.welnolor.core.models.ButtonData

data class FranchiseButton(
    override val title: String,
    override var subtitle: CharSequence,
    override val image: Int,
    override val action: FranchiseButtonAction,
    val data: ArrayList<OsagoPolicy>,
) : ButtonData()
