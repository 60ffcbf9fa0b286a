/*
 * Holds the settings for a toolbar, which ToolbarView reads to set its title, icons, visibility,
 * accessibility texts and click handlers.
 */
package ua.com.welnolor.views.motion

import com.example.domain.icons.model.IconModel
import ua.com.welnolor.R

/**
 * By default only the back icon is shown; the end and additional icons start hidden.
 */
data class ToolbarInfo(
    val title: String,
    val startIcon: Int = R.drawable.ic_left_arrow,
    val startIsVisible: Boolean = true,
    val onStartClick: (() -> Unit)? = null,
    val endIcon: Int? = null,
    val endIsVisible: Boolean = false,
    val onEndClick: (() -> Unit)? = null,
    val additionalIcon: Int? = null,
    val additionalIsVisible: Boolean = false,
    val onAdditionalClick: (() -> Unit)? = null,
    val contentDescription: ToolbarContentDescription? = null,
    val iconModel: IconModel? = null,
    val isNeedToShowArchiveLay: Boolean = false
)
