/*
 * Data for one document button: a title, a drawable image and the DocumentButtonAction it
 * triggers.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.model

import androidx.compose.runtime.Stable
import ua.com.welnolor.core.models.ButtonData

@Stable
data class DocumentButton(
    override val title: String,
    override val image: Int,
    override val action: DocumentButtonAction
): ButtonData()
