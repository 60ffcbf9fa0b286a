package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme

@Preview
@Composable
private fun HorizontalPagerPreview() {
    MdcTheme {
        Box(
            modifier = Modifier.padding(top = 24.dp)
        ) {

            // The remember call builds the 15 sample items once, so recomposition keeps the same
            // list instead of making a new one.
            val generateList = remember {
                mutableStateOf(
                    mutableListOf<CashModel>().apply {
                        for (i in 1..15) {
                            add(
                                CashModel(
                                    "Пункт видачі cash $i",
                                    "вул. Прикладна д. 1, кор. А",
                                    true
                                )
                            )
                        }
                    }
                )
            }

            // The preview pins the loading flag to false.
            HorizontalCashesPager(cashes = generateList, isLoading = remember {
                mutableStateOf(false)
            }, onSelect = {}
            )
        }
    }
}

private fun fieldsCashAndValueSetText(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

private fun searchFieldFlowSetText(state: MutableState<TextFieldValue>, value: TextFieldValue) {
    state.value = value
}

// Throws any throwable without wrapping it.
private fun <T : Throwable> rethrow(thrown: Throwable): T {
    // Never returns normally, so a call can stand wherever a value of any type T is expected, and
    // the caller needs no return value.
    throw thrown
}
