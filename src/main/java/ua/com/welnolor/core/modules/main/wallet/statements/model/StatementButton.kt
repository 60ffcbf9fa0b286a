/*
 * Describes a statement button's title, image, StatementButtonAction, icon and styling for the
 * ButtonData base. Colours, subtitle, stroke and the loader flag are mutable, so a holder can
 * restyle the same instance after creation. A second constructor accepts a nullable title and
 * turns null into an empty string with orEmpty. It passes every other argument through unchanged
 * and always sets strokeColor to 0, since it takes no stroke parameter.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.model

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.core.models.ButtonData

/**
 * The primary constructor needs a non-null title. A zero in a colour or stroke field is only the
 * default value here.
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
) : ButtonData() {

    /**
     * Server-named buttons: a missing name gives a button without a title, which the holder hides.
     */
    constructor(
        title: String?,
        image: Int,
        action: StatementButtonAction,
        background: Int = 0,
        titleColor: Int = 0,
        isNeedLoader: Boolean = false,
        contentDescriptionId: Int? = null,
        subtitle: CharSequence = "",
        subtitleColor: Int = 0,
        icon: IconModel? = null
    ) : this(
        title.orEmpty(), image, action, background, titleColor, isNeedLoader,
        contentDescriptionId, subtitle, subtitleColor, icon, 0
    )
}
