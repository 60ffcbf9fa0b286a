/*
 * Empty-state data for no templates, holding only a message string resource.
 */
package ua.com.welnolor.core.modules.main.ukrainianPayment.model

import androidx.annotation.StringRes
import ua.com.welnolor.R

data class NoTemplatesFound(
    @StringRes val text: Int = R.string.no_templates
)
