/*
 * Describes one toast: its header and body text, theme color attributes for two background layers
 * and the progress bar, and an optional icon.
 */
package ua.com.welnolor.designsystem.toast.utils

import androidx.annotation.AttrRes

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.IconModel
import com.example.domain.icons.model.Icons

import ua.com.welnolor.R

/**
 * The defaults form the success look. iconModel may be set to null.
 */
internal data class NeoToastObject(
    val header: String = "",
    val text: String = "",
    @AttrRes val backgroundFirstLayColor: Int = R.attr.color_bg_general_based,
    @AttrRes val backgroundSecondLayColor: Int = R.attr.color_bg_fixed_tr_master,
    @AttrRes val backgroundColorProgress: Int = R.attr.color_bg_fixed_master,
    val iconModel: IconModel? = IconLocal(R.attr.color_bg_fixed_master, Icons.icon_check.getIconUrl()),
)
