/*
 * Models the rows of a template list as a sealed hierarchy: a heading, a tappable action row or a
 * wrapped replenishment template, so a when over them can be exhaustive.
 */
package ua.com.welnolor.modules.refillCard.templates.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.domain.replenishment.model.ReplenishmentTemplate

sealed class TemplatesStates {

    data class Title(@StringRes val title: Int) : TemplatesStates()
    /**
     * onItemClick is a constructor property, so equals also compares the lambda instance.
     */
    data class AnotherAction(
        @StringRes val title: Int,
        @DrawableRes val drawable: Int,
        var addedVersion: String = "",
        var action: String? = null,
        @DrawableRes val additionImage: Int? = null,
        @StringRes val contentDescription: Int? = null,
        val onItemClick: () -> Unit,
    ) : TemplatesStates()

    data class CardTemplate(
        val template: ReplenishmentTemplate
    ) : TemplatesStates()

}
