/*
 * Holds a safe-limit button's title, image value and action as a ButtonData implementation.
 */
package ua.com.welnolor.core.modules.main.insurance.safeLimit.currentLimit.model

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class SafeLimitButton(
    override val title: String,
    override val image: Int,
    override val action: ButtonAction
) : ButtonData()
