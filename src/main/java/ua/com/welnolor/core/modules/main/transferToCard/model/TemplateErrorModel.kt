/*
 * Holds an error text that defaults to the no_templates_yet string when none is passed.
 */
package ua.com.welnolor.core.modules.main.transferToCard.model

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager

class TemplateErrorModel(
    val error: String = CoreManager.getString(R.string.no_templates_yet)
)
