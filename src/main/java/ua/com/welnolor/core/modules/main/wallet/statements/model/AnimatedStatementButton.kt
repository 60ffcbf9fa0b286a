/*
 * Holds a statement button's title, image and StatementButtonAction for the ButtonData base, with
 * background and title colour mutable and defaulting to 0.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.model

import ua.com.welnolor.core.models.ButtonData

data class AnimatedStatementButton(
    override val title: String,
    override val image: Int,
    override val action: StatementButtonAction,
    override var background: Int = 0,
    override var titleColor: Int = 0
): ButtonData()
