package ua.com.welnolor.core.modules.main.deposits.currencyDeposit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.Keyboard
import ua.com.welnolor.core.modules.compose.keyboardAsState
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

// Lays out the currency deposit opening screen: the toolbar with the deposit rate,
// the scrollable list of loading, rate, sum, slider and details sections, and the bottom button.
@Composable
fun CurrencyDepositScreen(
    state: OpenCurrencyDepositState,
    onIntent: (OpenCurrencyDepositIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system())
    ) {
        // Read here in composition, because CompositionLocals cannot be read inside the
        // LaunchedEffect coroutine.
        val focusManager = LocalFocusManager.current
        val isKeyboardOpen by keyboardAsState()
        // Drop the focus once the keyboard gets closed
        LaunchedEffect(isKeyboardOpen) {
            // The effect reruns on every keyboard change, and this check means opening the
            // keyboard keeps the focus.
            if (isKeyboardOpen == Keyboard.Closed) {
                focusManager.clearFocus()
            }
        }

        Toolbar(
            title = stringResource(R.string.open_curr_deposit_title),
            bottomPadding = 32.dp,
            onBackBtnClick = { onIntent(OpenCurrencyDepositIntent.BackClick) },
            infoPicRes = R.drawable.ic_new_info_gray,
            onInfoBtnClick = { onIntent(OpenCurrencyDepositIntent.InfoClick) }
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 68.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shown only for a non-null, non-empty rate. An empty string therefore hides both
                // this header and the loader below.
                AnimatedVisibility(visible = state.depositRate.isNullOrEmpty().not()) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.your_rate_label),
                            style = TextSubBody.regular(),
                            color = ColorTokens.Text.Default.subtitle()
                        )
                        Text(
                            text = state.depositRate ?: "",
                            modifier = Modifier.padding(
                                top = 8.dp,
                                bottom = 16.dp
                            ),
                            style = TextMediumTitle.medium(),
                            color = colorResource(R.color.accent_master_700)
                        )
                    }
                }
            }
        }
        // weight(1f) gives the list only the height left over, so BottomBtn stays pinned below it
        // and the list scrolls on its own.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each key must stay unique and stable so animateItem can animate sections as they
            // appear or move.
            item(key = "loading") {
                // The loader is tied to null only. Any received rate, even an empty one, hides it.
                AnimatedVisibility(visible = state.depositRate == null) {
                    CircularProgressIndicator(
                        color = colorResource(R.color.primary_600),
                        strokeWidth = 5.dp
                    )
                }
            }
            item(key = "currencies rate") {
                // A null section keeps its keyed slot but draws nothing.
                state.currencies?.let {
                    CurrenciesRateCard(
                        currencies = it,
                        modifier = Modifier.animateItem()
                            .padding(top = 16.dp)
                    )
                }
            }
            item(key = "sum") {
                state.sumContainer?.let {
                    SumCard(
                        sum = it.sum ?: "",
                        sumDetails = it.sumDetails,
                        error = it.showError,
                        currency = it.currency,
                        info = it.info,
                        onFineSumBtnClick = onIntent,
                        showCurrencyPicker = it.showCurrencyPicker,
                        modifier = Modifier.animateItem()
                    )
                }
            }
            item(key = "slider") {
                state.spinnerContainer?.let {
                    SliderCard(
                        variants = it.variants,
                        selectedVariant = it.selectedVariant,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._6sdp))
                            .animateItem(),
                        onChipSelected = onIntent
                    )
                }
            }
            item(key = "info") {
                state.depositInfo?.let {
                    DepositDetailsInfo(
                        info = it,
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(R.dimen._6sdp),
                                bottom = dimensionResource(R.dimen._16sdp),
                            )
                            .animateItem()
                    )
                }
            }
        }
        // Clicks only send NextBtnClick. Whether the button is enabled comes wholly from state.
        BottomBtn(
            enable = state.btnEnable,
            onClick = { onIntent(OpenCurrencyDepositIntent.NextBtnClick) }
        )
    }
}
