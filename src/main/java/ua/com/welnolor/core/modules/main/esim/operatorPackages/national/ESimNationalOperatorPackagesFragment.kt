package ua.com.welnolor.core.modules.main.esim.operatorPackages.national

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.dialog.ESimNationalOperatorPackageVariantsBottomSheet
import ua.com.welnolor.utils.extensions.bindDataTo
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefit
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlin.collections.emptyList
import kotlin.collections.listOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.utils.extensions.loadImage

class ESimNationalOperatorPackagesFragment : BaseComposeFragment() {

    companion object {
        const val NATIONAL_PACKAGES = "NATIONAL_PACKAGES"
    }

    override val viewModel: ESimNationalOperatorPackagesViewModel by viewModel {
        // The fragment's arguments become the view model's parameter; requireArguments throws if
        // none were set.
        parametersOf(requireArguments())
    }
    /**
     * Resolved from the Koin scope when the fragment instance is constructed.
     */
    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state
        val bottomSheetState = viewModel.bottomSheetState
        ESimOperatorPackagesScreen(state.value)
        ESimNationalOperatorPackageVariantsBottomSheet(state = bottomSheetState.value)
    }

    override fun subscribeViewModel() {
        // The base subscriptions run first and stay active alongside the bindings below.
        super.subscribeViewModel()

        with(viewModel) {
            bindDataTo(backClick) { navigator.back() }
            bindDataTo(
                infoClick
            ) { id -> navigator.goToOperatorPackageBenefitsPage(id) }
            // The event value is destructured as operator first, then package id.
            bindDataTo(goToSelectPhone) { (operator, packageId) ->
                navigator.goToSelectPhoneNumber(
                    operator,
                    packageId
                )
            }
            bindDataTo(goToPay) { package_ -> navigator.goToPayNationalNumber(package_) }
            bindDataTo(
                goToEnterPhoneNumber
            ) { operator -> navigator.goToEnterPhoneNumber(operator) }
        }
    }
}

@Composable
private fun ScreenPreview() {
    // MdcTheme supplies the theme attributes that getColorAttribute reads; without it those
    // colours cannot resolve in the preview.
    MdcTheme {
        ESimOperatorPackagesScreen(
            state = getOperatorPackagesStateMock()
        )
    }
}

@Composable
fun ESimOperatorPackagesScreen(state: ESimNationalOperatorPackagesState) {
    BaseToolBarScreen(
        title = stringResource(R.string.e_sim_national_operator_packages_title),
        backClick = state.backClick,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen._14sdp)
                    )
            ) {
                Spacer(
                    modifier = Modifier.height(
                        dimensionResource(id = R.dimen._10sdp)
                    )
                )
                // Cards follow the list order. An empty list leaves only the top spacer. Each
                // lambda captures its own package.
                state.packages.forEach { operatorPackage ->
                    NationalOperatorPackage(
                        operatorPackage,
                        { state.packageClick(operatorPackage) },
                        { state.infoClick(operatorPackage) }
                    )
                }
            }
        }
    )
}

@Composable
fun NationalOperatorPackage(operatorPackage: ESimNationalOperatorPackage, click:() -> Unit, infoClick:() -> Unit) {
    // The whole card is the click target for selecting the package.
    Card(
        onClick = click,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(R.dimen._4sdp)
            ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        colors = CardDefaults.cardColors(getColorAttribute(R.attr.colorOnBackground))
    ) {
        // The end padding is smaller than the start padding because the arrow and its 8sdp spacer
        // already sit at that edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen._14sdp))
                .padding(
                    start = dimensionResource(R.dimen._14sdp),
                    end = dimensionResource(R.dimen._8sdp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // name card и видимый контент
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // name card & info
                val width = remember { mutableStateOf(0) }
                // The info icon is overlaid on the name row instead of placed after it in the same
                // row. This keeps it right after the last word of a short name, while a long name
                // still wraps before reaching it.
                Box(
                    modifier = Modifier
                ) {
                    // name card
                    val height = remember { mutableStateOf(0) }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned {
                                // The info row below copies this height so that CenterVertically
                                // lines the icon up with the middle of the name row. Until the
                                // first measure it is 0.
                                height.value = it.size.height
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        val imageModifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(dimensionResource(R.dimen._22sdp))
                        // In a preview the ImageView and loadImage are skipped and the static
                        // operator drawable is shown instead.
                        if (!LocalInspectionMode.current) {
                            AndroidView(
                                factory = { ImageView(it) },
                                modifier = imageModifier,
                                update = {
                                    it.loadImage(operatorPackage.logo, R.drawable.ic_international_operator)
                                }
                            )
                        } else {
                            Image(
                                painter = painterResource(id = R.drawable.ic_international_operator),
                                contentDescription = null,
                                modifier = imageModifier
                            )
                        }
                        Text(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(
                                    start = dimensionResource(R.dimen._8sdp),
                                    end = dimensionResource(R.dimen._22sdp) + dimensionResource(R.dimen._14sdp)
                                )
                                .align(Alignment.CenterVertically)
                                .onGloballyPositioned {
                                    // This modifier comes after the padding, so it reports only
                                    // the text's own width. On the first frame this value is 0, so
                                    // the icon draws at its minimum offset until the next layout
                                    // pass.
                                    width.value = it.size.width
                                },
                            text = operatorPackage.name,
                            style = TextBody.regular()
                        )
                    }
                    // info button
                    Row(
                        modifier = Modifier
                            .height(height.value.pxToDp()),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Start offset = logo 22sdp + name width + name start padding 8sdp + 14sdp
                        // gap. Example: with a 100dp name and 1sdp = 1dp, the offset is 22 + 100 +
                        // 8 + 14 = 144dp. The name's end padding of 22sdp + 14sdp reserves room
                        // for the same gap and icon, so the two stay in step.
                        Image(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(
                                    start = dimensionResource(R.dimen._22sdp)
                                            + width.value.pxToDp()
                                            + dimensionResource(R.dimen._8sdp)
                                            + dimensionResource(R.dimen._14sdp)
                                )
                                .size(dimensionResource(R.dimen._22sdp))
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(
                                        bounded = false,
                                        color = ColorTokens.Background.Fixed.master()
                                    ),
                                    onClick = infoClick
                                ),
                            painter = painterResource(id = R.drawable.ic_new_info_gray),
                            contentDescription = null
                        )
                    }
                }
                // name card end

                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(R.dimen._8sdp),
                            bottom = dimensionResource(R.dimen._4sdp)
                        ),
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15)
                )

                // Each benefit is a label/value pair, drawn in list order. An empty list leaves
                // nothing below the divider.
                operatorPackage.benefits.forEach {
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(R.dimen._4sdp)
                        )
                    )
                    Text(
                        text = it.key,
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        style = TextSubBody.regular()
                    )
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(R.dimen._1sdp)
                        )
                    )
                    Text(
                        text = it.value,
                        style = TextBody.regular()
                    )
                }
            }
            // видимый контент end

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
            // The arrow is centred on the full card height, while the text column stays
            // top-aligned.
            Image(
                painter = painterResource(R.drawable.ic_arr_next),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(dimensionResource(R.dimen._22sdp))
            )
        }
    }
}

/**
 * These are preview data: two packages, and all three callbacks do nothing.
 */
fun getOperatorPackagesStateMock(): ESimNationalOperatorPackagesState =
    ESimNationalOperatorPackagesState(
        listOf(
            getVodafoneTurboPackageMock(),
            ESimNationalOperatorPackage(
                listOf(
                    ESimNationalOperatorPackageBenefit("Mobile internet:", 0, "UNLIMITED"),
                    ESimNationalOperatorPackageBenefit("Roaming:", 1, "10 Gb and 100 minutes"),
                    ESimNationalOperatorPackageBenefit("Price:", 3, "10 UAH in 4 weeks")
                ),
                ESimNationalOperatorPackageBenefitsPage(emptyList(), null),
                "UAH",
                0,
                "Turbo 2",
                "VODAFONE",
                15.0,
                0,
                ""
            )
        ),
        {},
        {},
        {}
    )

/**
 * This is a single package with four benefits, exposed for reuse outside this file.
 */
fun getVodafoneTurboPackageMock(): ESimNationalOperatorPackage =
    ESimNationalOperatorPackage(
        listOf(
            ESimNationalOperatorPackageBenefit("Mobile internet:", 0, "UNLIMITED"),
            ESimNationalOperatorPackageBenefit("Roaming:", 1, "10 Gb and 100 minutes"),
            ESimNationalOperatorPackageBenefit("Minutes in Ukraine:", 2, "1 600 minutes"),
            ESimNationalOperatorPackageBenefit("Price:", 3, "10 UAH in 4 weeks")
        ),
        ESimNationalOperatorPackageBenefitsPage(emptyList(), null),
        "UAH",
        0,
        "Turbo",
        "VODAFONE",
        10.0,
        0,
        ""
    )
