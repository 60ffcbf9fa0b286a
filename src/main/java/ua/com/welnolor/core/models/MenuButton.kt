/*
 * Carries one menu button's title, image or icon, action, optional accessibility string and extra
 * image, and a mutable new flag.
 */
package ua.com.welnolor.core.models

import androidx.annotation.StringRes
import com.example.domain.icons.model.IconModel

data class MenuButton(
    override val title: String,
    override val image: Int = 0,
    override val icon: IconModel?,
    override val action: MenuButtonAction,
    @StringRes override val contentDescriptionId: Int? = null,
    val additionImage: Int? = null,
    override var isNew: Boolean = false,
) : ButtonData()
