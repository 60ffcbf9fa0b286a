/*
 * Describes one point-type toggle button on the map: its checked state, icon and title resources,
 * and the point type it stands for.
 */
package ua.com.welnolor.core.modules.main.map.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.domain.branches.model.BankPointType

data class MapPointButton(val isChecked: Boolean, @DrawableRes val iconRes: Int, @StringRes val titleRes: Int, val type: BankPointType)
