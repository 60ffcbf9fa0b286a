/*
 * Pairs a button's title, mutable subtitle, image and action with an image link and the
 * OsagoPolicy it represents.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company.model

import com.example.domain.insurance.model.OsagoPolicy
import ua.com.welnolor.core.models.ButtonData

data class CompanyButton(
    override val title: String,
    override var subtitle: CharSequence,
    override val image: Int = 0,
    override val action: CompanyButtonAction,
    val imageLink: String,
    val data: OsagoPolicy
) : ButtonData()
