/*
 * Supplies three ready-made toast configurations built from NeoToastObject. success keeps all of
 * its defaults. error and info replace the second-layer color, the progress color and the icon
 * with danger or v2 theme attributes.
 */
package ua.com.welnolor.designsystem.toast.utils

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import ua.com.welnolor.R

internal class NeoToastConfigurator {
    companion object {
        /**
         * Each read runs the getter and returns a fresh instance whose header and text stay empty.
         */
        val success: NeoToastObject
            get() = NeoToastObject()

        val error: NeoToastObject
            get() = NeoToastObject(
                backgroundSecondLayColor = R.attr.color_bg_fixed_tr_danger,
                backgroundColorProgress = R.attr.color_bg_fixed_danger,
                iconModel = IconLocal(R.attr.color_bg_fixed_danger, Icons.icon_exclamationmark.getIconUrl()),
            )

        val info: NeoToastObject
            get() = NeoToastObject(
                backgroundSecondLayColor = R.attr.color_bg_fixed_tr_v2,
                backgroundColorProgress = R.attr.color_bg_fixed_v2,
                iconModel = IconLocal(R.attr.color_bg_fixed_v2, Icons.icon_info.getIconUrl()),
            )
    }
}
