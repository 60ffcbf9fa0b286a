/*
 * Button data for one green card company: the ButtonData fields, a logo link loaded remotely, and
 * the ProgramModel passed on tap. The image field defaults to 0.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company.model

import com.example.domain.insurance.model.ProgramModel
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.main.insurance.osago.company.model.CompanyButtonAction

data class GreenCardCompanyButton(
    override val title: String,
    override var subtitle: CharSequence,
    override val image: Int = 0,
    override val action: CompanyButtonAction,
    val imageLink: String,
    val data: ProgramModel
) : ButtonData()
