package ua.com.welnolor.core.modules.main.wallet.statements.model

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.core.models.ButtonData

/**
 * Mutable fields count in equals and hashCode, so mutating an instance stored in a hash set or map
 * loses it.
 */
data class StatementButton(
    override val title: String,
    override val image: Int,
    override val action: StatementButtonAction,
    override var background: Int = 0,
    override var titleColor: Int = 0,
    override var isNeedLoader: Boolean = false,
    override val contentDescriptionId: Int? = null,
    override var subtitle: CharSequence = "",
    override var subtitleColor: Int = 0,
    override val icon: IconModel? = null,
    override var strokeColor: Int = 0
) : ButtonData()
