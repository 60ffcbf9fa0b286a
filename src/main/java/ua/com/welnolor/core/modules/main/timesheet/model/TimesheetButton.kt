package ua.com.welnolor.core.modules.main.timesheet.model

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

/**
 * The factory always passes an empty title, so the text comes from titleRes.
 */
data class TimesheetButton(
    override val title: String = "",
    override val image: Int,
    override val action: ButtonAction,
    val titleRes: Int
) : ButtonData()
