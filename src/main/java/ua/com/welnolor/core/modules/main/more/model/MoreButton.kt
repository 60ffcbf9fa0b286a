/*
 * Holds a ButtonData entry for a MoreButtonAction with mutable background, title and stroke
 * colors, an optional icon model and a mutable badge flag.
 */
package ua.com.welnolor.core.modules.main.more.model

import com.example.domain.icons.model.IconModel
import ua.com.welnolor.core.models.ButtonData

data class MoreButton(
    override val title: String,
    override val image: Int = 0,
    override val action: MoreButtonAction,
    override var background: Int = 0,
    override var titleColor: Int = 0,
    override var strokeColor: Int = 0,
    override val icon: IconModel? = null,
    val addedVersion: String = "3.0.0", // когда добавлена
    var isShowBadge: Boolean = false,
    val colorImageId: Int = 0
) : ButtonData()
