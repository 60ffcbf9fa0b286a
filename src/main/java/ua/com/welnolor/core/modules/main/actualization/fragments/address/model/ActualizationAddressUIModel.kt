/*
 * Holds one address being entered. Region, city and street stay null until picked, while building,
 * box and flat default to empty text.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.address.model

import com.example.domain.tools.models.ToolsAddressModel

data class ActualizationAddressUIModel(
        val region: ToolsAddressModel? = null,
        val city: ToolsAddressModel? = null,
        val street: ToolsAddressModel? = null,
        val building: String = "",
        val box: String = "",
        val flat: String = ""
)
