/*
 * Carries a ButtonData's title, drawable, action, subtitle color and optional icon as a
 * Parcelable. @Parcelize generates the parceling from the constructor properties, so each of them
 * must be parcelable.
 */
package ua.com.welnolor.core.modules.base.success

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.example.domain.icons.model.IconModel
import kotlinx.parcelize.Parcelize
import ua.com.welnolor.core.models.ButtonData

@Parcelize
data class SuccessButton(
    override val title: String,
    @DrawableRes override val image: Int,
    override val action: ActionSuccessButton,
    @ColorInt override var subtitleColor: Int = 0,
    override val icon: IconModel? = null
) : ButtonData(), Parcelable
