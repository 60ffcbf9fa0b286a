/*
 * Button data for a deposit program action, built by parseButton; imageLabel is a second drawable
 * ID or 0.
 */
package ua.com.welnolor.core.modules.main.deposits.model

import ua.com.welnolor.core.models.ButtonData

data class DepositProgramButton(
    override val title: String,
    override val image: Int,
    override val action: DepositProgramButtonAction,
    override var imageLabel: Int,
) : ButtonData()
