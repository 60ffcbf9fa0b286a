/*
 * Holds a button's title with an optional image and icon, defaulting the image to 0 and the action
 * to an empty ButtonAction.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.tiesProcessing

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.core.models.ButtonAction
import ua.com.welnolor.core.models.ButtonData

data class InfoModel(
        override val title: String,
        override val image: Int = 0,
        override val icon: IconModel? = null,
        override val action: ButtonAction = object : ButtonAction {}) :
        ButtonData()
