/*
 * Holds what one loyalty program button renders, adding showBadge for the dot accent and
 * lastUpdate, copied from the button accent, to the ButtonData members.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.model

import ua.com.welnolor.core.models.ButtonData

class LoyaltyProgramButtonData(
    override val title: String,
    override val image: Int,
    override val action: LoyaltyProgramAction,
    override var subtitle: CharSequence,
    override var subtitleColor: Int,
    override var titleColor: Int,
    override var background: Int,
    override var isNew: Boolean,
    val showBadge: Boolean,
    override val logos: List<String>?,
    val lastUpdate: Long
) : ButtonData()
