/*
 * Row item for one mini-casko company. Besides the shared button fields, it carries the logo link
 * and the program model that a row click passes on. The image field defaults to 0.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company.model

import com.example.domain.insurance.model.ProgramMiniCaskoModel
import ua.com.welnolor.core.models.ButtonData
import ua.com.welnolor.core.modules.main.insurance.osago.company.model.CompanyButtonAction

data class CompanyMiniCaskoButton(
    override val title: String,
    override var subtitle: CharSequence,
    override val image: Int = 0,
    override val action: CompanyButtonAction,
    val imageLink: String,
    val data: ProgramMiniCaskoModel,
) : ButtonData()
