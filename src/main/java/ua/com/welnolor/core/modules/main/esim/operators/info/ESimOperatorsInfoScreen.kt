/*
 * Lays out the operators info screen as a BaseToolBarScreen with an empty title and no bottom
 * button. Its body is a ModalBottomSheetLayout whose sheet and content are both empty, and the
 * toolbar's start click goes straight to backClick.
 */
@file:JvmName("ESimOperatorsInfoFragmentKt")

package ua.com.welnolor.core.modules.main.esim.operators.info

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ESimOperatorsInfoScreen(
    backClick: () -> Unit
) {
    BaseToolBarScreen(
        title = "",
        onStartClick = backClick,
        showBottomBtn = false,
        screenContent = {
            ModalBottomSheetLayout(
                sheetContent = {},
                content = {}
            )
        }
    )
}

/**
 * Renders the screen inside MdcTheme, with a back action that does nothing.
 */
@Composable
@Preview
private fun ScreenPreview() {
    MdcTheme {
        ESimOperatorsInfoScreen(
            backClick = { }
        )
    }
}
