/*
 * A parcelable record of a tariff's title, page URL, and optional icon and subtitle, so it can
 * travel in a fragment's argument bundle.
 */
package ua.com.welnolor.core.modules.main.tariffs.details.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.domain.icons.model.IconModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffDetailsData(
    val title: String,
    val url: String,
    @DrawableRes val iconRes: Int? = null,
    val icon: IconModel? = null,
    @StringRes val subTitleRes: Int? = null
) : Parcelable
