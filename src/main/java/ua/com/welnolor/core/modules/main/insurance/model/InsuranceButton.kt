/*
 * Extends ButtonData with a second image, mainImage; subtitle is a var CharSequence, so it can
 * change later.
 */
package ua.com.welnolor.core.modules.main.insurance.model

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class InsuranceButton(
    override val title: String,
    override var subtitle: CharSequence,
    override val image: Int,
    val mainImage: Int,
    override val action: ButtonAction
) : ButtonData()
