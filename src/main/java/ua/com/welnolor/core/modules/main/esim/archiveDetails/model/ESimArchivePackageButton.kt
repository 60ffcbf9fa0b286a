/*
 * Immutable data for one archive package button that fills ButtonData with an archive-specific
 * action; enable defaults to true and icon to null.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails.model

import androidx.annotation.DrawableRes

import com.example.domain.icons.model.IconModel

import ua.com.welnolor.core.models.ButtonData

data class ESimArchivePackageButton(
    override val title: String,
    @DrawableRes override val image: Int,
    override val action: ArchivePackageAction,
    val enable: Boolean = true,
    override val icon: IconModel? = null
) : ButtonData()
