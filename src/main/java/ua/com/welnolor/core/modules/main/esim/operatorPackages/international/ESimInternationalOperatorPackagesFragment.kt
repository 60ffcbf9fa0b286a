/*
 * Shows the packages of one international eSIM operator as a list of clickable cards, and passes
 * the chosen package on. The fragment reads an ESimInternationalOperator from its arguments under
 * OPERATOR and gives its packages to ESimInternationalOperatorPackagesScreen. The screen draws one
 * InternationalPackageItem per package under a toolbar. Each card shows the name, the price with
 * its currency, and the validity text. The back callback and the item callback both go to
 * ESimNavigator. A picked item is paired with the operator's country in an ESimPayInternational.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.international

import android.os.Build
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.model.ESimInternationalOperator
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimPayInternational
import ua.com.welnolor.utils.stub.StubViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.eSim.model.ESimArchiveValidityType
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class ESimInternationalOperatorPackagesFragment : BaseComposeFragment() {

    /**
     * Resolved lazily through Koin's viewModel delegate on first access.
     */
    override val viewModel: StubViewModel by viewModel()

    /**
     * Looked up from the fragment's Koin scope as soon as the fragment object is constructed, not
     * lazily.
     */
    override val navigator: ESimNavigator = getKoinScope().get()

    /**
     * Returns null when there are no arguments, when nothing is stored under OPERATOR, or when
     * reading throws.
     */
    private fun getInternationalOperator(): ESimInternationalOperator? {
        return try {
            arguments?.let {
                // From API 33 the typed getParcelable overload is used; older versions fall back
                // to the untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        OPERATOR,
                        ESimInternationalOperator::class.java
                    )
                } else {
                    // The safe cast turns a value of another type into null instead of throwing.
                    @Suppress("DEPRECATION")
                    it.getParcelable(OPERATOR) as? ESimInternationalOperator
                }
            }
        } catch (e: Exception) {
            // Any exception while unparcelling is swallowed, so callers only ever see null for a
            // missing or unreadable operator.
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        // Without an operator the composable returns early and nothing is drawn. The arguments are
        // re-read on every recomposition.
        val internationalOperator = getInternationalOperator() ?: return
        val packages = internationalOperator.packages
        ESimInternationalOperatorPackagesScreen(
            packages,
            { navigator.back() },
            { esiop ->
                val model = ESimPayInternational(
                    internationalOperator.country,
                    esiop
                )
                navigator.goToPayInternationalNumber(model)
            }
        )
    }

    companion object {
        /**
         * Argument key under which the caller must store a Parcelable ESimInternationalOperator
         * before this fragment is shown.
         */
        const val OPERATOR = "OPERATOR"
    }
}

/**
 * Stateless screen: all data arrives in list, and all actions leave through the two callbacks. An
 * empty list shows only the toolbar and the top spacer.
 */
@Composable
fun ESimInternationalOperatorPackagesScreen(
    list: List<ESimInternationalOperatorPackage>,
    onBackClick: () -> Unit,
    onItemClick: (ESimInternationalOperatorPackage) -> Unit,
) {
    // No start icon is passed, but the start action is still wired to onBackClick.
    BaseToolBarScreen(
        title = stringResource(R.string.e_sim_international_operator_packages_title),
        startIcon = null,
        onStartClick = onBackClick,
        screenContent = {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._10sdp)))
            list.forEach {
                // The arrow is turned off here, so cards on this screen never show it. Each click
                // lambda captures its own package, so the callback receives the tapped one.
                InternationalPackageItem(
                    item = it,
                    showArrow = false,
                    click = { onItemClick(it) },
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen._4sdp), horizontal = dimensionResource(R.dimen._14sdp)),
                )
            }
        }
    )
}

@Composable
fun InternationalPackageItem(
    item: ESimInternationalOperatorPackage,
    showArrow: Boolean = true,
    click: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Passing onClick to Card makes the whole card surface clickable.
    Card(
        colors = CardDefaults.cardColors(containerColor = getColorAttribute(R.attr.colorOnBackground)),
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen._14sdp)),
        border = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7)),
        onClick = click,
    ) {
        // The chained paddings add up: 14sdp above and below, 14sdp at the start and 8sdp at the
        // end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen._14sdp),
                )
                .padding(
                    start = dimensionResource(R.dimen._14sdp),
                    end = dimensionResource(R.dimen._8sdp),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1 lets the text column take all width left after the optional arrow.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    item.name,
                    style = TextBody.medium(),
                )
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen._8sdp)),
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15),
                )
                // Holds two equal-weight columns, each getting half the width: price on the left,
                // validity on the right.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.e_sim_international_operator_packages_price),
                            style = TextSubBody.regular(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._1sdp)))
                        // Uses the Double's default string form. For example, price 16.0 with
                        // currency USD shows "16.0 USD".
                        Text(
                            "${item.price} ${item.currency}",
                            style = TextBody.regular(),
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            stringResource(R.string.e_sim_international_operator_packages_validity),
                            style = TextSubBody.regular(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._1sdp)))
                        // The three localized unit labels are passed positionally, in the order
                        // days, months, years.
                        Text(
                            item.getDurationText(
                                stringResource(R.string.e_sim_archive_days),
                                stringResource(R.string.e_sim_archive_months),
                                stringResource(R.string.e_sim_archive_years),
                            ),
                            style = TextBody.regular(),
                        )
                    }
                }
            }
            // showArrow defaults to true, so other callers get the trailing arrow unless they opt
            // out.
            if (showArrow) {
                Spacer(
                    modifier = Modifier.width(dimensionResource(R.dimen._8sdp)),
                )
                // A null contentDescription marks the arrow as decorative for accessibility
                // services. It is centred vertically, while the text column stays top-aligned.
                Image(
                    painter = painterResource(R.drawable.ic_arr_next),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically).size(dimensionResource(R.dimen._22sdp)),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ScreenPreview() {
    // MdcTheme builds the Compose Material theme from the Android context theme, so the preview
    // renders inside a theme.
    MdcTheme {
        ESimInternationalOperatorPackagesScreen(
            list = listOf(getInternationalOperatorPackageMock()),
            onBackClick = {},
            onItemClick = {},
        )
    }
}

// Sample package for previews
fun getInternationalOperatorPackageMock(): ESimInternationalOperatorPackage {
    // Named arguments keep this sample independent of the constructor's parameter order. Here a
    // validity of "7" with type DAY describes a seven-day package.
    return ESimInternationalOperatorPackage(
        name = "20 GB",
        operatorId = "DT_ONE",
        price = 16.0,
        validity = "7",
        validityType = ESimArchiveValidityType.DAY,
        currency = "USD",
        currencyEquivalent = "",
        currencyRate = "",
        id = 0,
        priceEquivalent = 0.0
    )
}
