/*
 * Builds the composable pieces of a bottom sheet for eSIM national operator packages: two option
 * rows, a drag handle, and content with an empty callback. Each lambda is created once, when the
 * object is first used, and kept in a private val. The matching getter returns that same instance
 * on every call. Both rows share one layout: a full-width, fixed-height row with a leading icon, a
 * weighted middle and a trailing arrow, all centered vertically.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.national.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

/**
 * Because this is an object, every caller shares one set of lambdas, and none of them holds
 * per-call state.
 */
object ComposableSingletonsESimNationalOperatorPackageVariantsBottomSheetKt {
    // "Select free" row: phone icon, title and a trailing arrow.
    private val selectFreeRow: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().height(dimensionResource(R.dimen._48sdp)).padding(horizontal = dimensionResource(R.dimen._14sdp))) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and the title carries the meaning.
            Image(
                painter = painterResource(R.drawable.icon_phonecall_green),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically).size(dimensionResource(R.dimen._22sdp))
            )
            // weight(1f) gives the title all the width left after the two fixed-size icons, so the
            // arrow stays at the row's end.
            Text(
                text = stringResource(R.string.e_sim_national_operator_packages_select_free),
                modifier = Modifier.weight(1.0f).padding(horizontal = dimensionResource(R.dimen._8sdp)).align(Alignment.CenterVertically),
                style = TextBody.regular()
            )
            Image(
                painter = painterResource(R.drawable.ic_arr_next),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically).size(dimensionResource(R.dimen._21sdp))
            )
        }
    }

    // "Buy special" row: star icon, title with subtitle and a trailing arrow.
    private val buySpecialRow: @Composable () -> Unit = {
        Row(Modifier.fillMaxWidth().height(dimensionResource(R.dimen._48sdp)).padding(horizontal = dimensionResource(R.dimen._14sdp))) {
            Image(
                painter = painterResource(R.drawable.ic_yellow_start),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically).size(dimensionResource(R.dimen._22sdp))
            )
            // Title and subtitle stack in the same weighted slot that the other row gives its
            // single Text, so the icons and arrows of both rows line up.
            Column(Modifier.weight(1.0f).padding(horizontal = dimensionResource(R.dimen._8sdp)).align(Alignment.CenterVertically)) {
                Text(
                    text = stringResource(R.string.e_sim_national_operator_packages_buy_special_text),
                    style = TextBody.regular()
                )
                // The color is read from a theme attribute through getColorAttribute, so the
                // subtitle follows the active theme.
                Text(
                    text = stringResource(R.string.e_sim_national_operator_packages_buy_special_sub_text),
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                    style = TextSubBody.regular()
                )
            }
            Image(
                painter = painterResource(R.drawable.ic_arr_next),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically).size(dimensionResource(R.dimen._21sdp))
            )
        }
    }

    /**
     * Wraps the Material 3 default handle as a lambda, so it can be passed wherever a composable
     * slot is expected.
     */
    private val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }

    // Content with a no-op selection callback.
    private val noOpSelectionContent: @Composable () -> Unit = {
        Content {}
    }

    fun getSelectFreeRow(): @Composable () -> Unit {
        return selectFreeRow
    }

    fun getBuySpecialRow(): @Composable () -> Unit {
        return buySpecialRow
    }

    fun getDragHandle(): @Composable () -> Unit {
        return dragHandle
    }

    fun getNoOpSelectionContent(): @Composable () -> Unit {
        return noOpSelectionContent
    }
}
