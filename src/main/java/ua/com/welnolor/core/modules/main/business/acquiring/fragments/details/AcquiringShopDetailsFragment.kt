/*
 * Shows the details of one acquiring shop as a Compose screen hosted in a fragment. The fragment
 * reads an AcquiringShopModel parcelable from its arguments under SHOP_DETAILS. It passes that
 * model, with the navigator's back action, to Screen. Screen stacks a toolbar with the shop name,
 * an info card with contact details and the IBAN, a heading, and one card per payment entry. Both
 * kinds of card share the BaseScreenCard shell, and payment cards overlay a status badge coloured
 * by isActiveStatus(). Label/value rows in both cards are dropped when their value is null or
 * empty.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.details

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.business.acquiring.model.AcquiringShopModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel
import android.content.Context
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat
import com.example.domain.business.acquiring.model.AcquiringShopPaymentModel
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.common.views.text.AutoResizeText
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle
import ua.com.welnolor.utils.extensions.UaPhoneNumber
import ua.com.welnolor.utils.extensions.formatIban
import ua.com.welnolor.utils.extensions.formattedNumber
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.safeLetResult
import ua.com.welnolor.utils.extensions.setHtmlText

/**
 * Callers must put the shop model into the arguments under SHOP_DETAILS before the fragment is
 * shown. The fragment only unpacks that model and delegates all drawing to Screen.
 */
class AcquiringShopDetailsFragment : BaseComposeFragment() {
    /**
     * Resolved lazily through Koin's viewModel delegate on first access.
     */
    override val viewModel: StubViewModel by viewModel()

    /**
     * Unlike viewModel, this is fetched from the fragment's Koin scope once, when the fragment
     * instance is created.
     */
    override val navigator: StubNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // requireArguments() throws when there are no arguments. A missing key, a value of another
        // type or any exception while reading yields null here, and the trailing !! then ends in a
        // NullPointerException.
        val model = requireArguments()?.let { args ->
            try {
                // From API 33 the typed getParcelable overload is used. Older devices fall back to
                // the untyped call plus a cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(SHOP_DETAILS, AcquiringShopModel::class.java)
                } else {
                    val parcelable = args.getParcelable<Parcelable>(SHOP_DETAILS)
                    // The safe cast turns a parcelable of any other class into null instead of
                    // throwing ClassCastException.
                    parcelable as? AcquiringShopModel
                }
            } catch (ex: Exception) {
                null
            }
        }!!

        // The bound reference navigator::back becomes the toolbar's start-button callback.
        Screen(model, navigator::back)
    }

    companion object {
        /**
         * Argument key under which the AcquiringShopModel parcelable is stored and read.
         */
        const val SHOP_DETAILS = "SHOP_DETAILS"
    }
}

/**
 * The toolbar's title argument is left empty, and the shop name is drawn instead by Toolbar,
 * passed as toolBarInnerContent. The content column keeps this order: info card, "payments"
 * heading, one card per entry in model.list, and a bottom spacer.
 */
@Composable
fun Screen(
    model: AcquiringShopModel,
    onBack: () -> Unit
) {
    BaseToolBarScreen(
        title = "",
        onStartClick = onBack,
        toolBarInnerContent = { Toolbar(title = model.name) },
        screenContent = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ShopInfoCard(model)

                Text(
                    text = stringResource(R.string.acquiring_shop_payments),
                    color = ColorTokens.Text.Default.primary(),
                    style = TextBody.medium(),
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen._14sdp),
                        top = dimensionResource(R.dimen._25sdp),
                        bottom = dimensionResource(R.dimen._14sdp)
                    )
                )

                // Inside this lambda, model shadows the outer shop model and refers to one
                // AcquiringShopPaymentModel. An empty list leaves only the heading.
                model.list.forEach { model ->
                    BasePaymentCard(model)
                }

                Spacer(Modifier.height(dimensionResource(R.dimen._12sdp)))
            }
        }
    )
}

/**
 * Draws a centred round shop icon with the shop name below it, pushed down by _32sdp of top
 * padding.
 */
@Composable
private fun Toolbar(title: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen._32sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here. Background and border are applied to the full _46sdp
        // circle, and the padding after them only insets the painted icon by _6sdp inside that
        // circle.
        Image(
            painter = painterResource(R.drawable.ic_shop),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen._46sdp))
                .background(
                    color = ColorTokens.Background.General.based(),
                    shape = CircleShape
                )
                .border(
                    width = 1.dp,
                    color = ColorTokens.Border.default(),
                    shape = CircleShape
                )
                .padding(dimensionResource(R.dimen._6sdp))
        )
        Text(
            text = title,
            color = ColorTokens.Text.Default.primary(),
            style = TextSubtitle.medium(),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen._14sdp))
                .padding(
                    top = dimensionResource(R.dimen._8sdp),
                    bottom = dimensionResource(R.dimen._12sdp),
                ),
        )
    }
}

/**
 * Shared shell for the info and payment cards: rounded _12sdp corners, a 1dp border and an inner
 * full-width column padded by _14sdp. The caller's modifier comes before the horizontal padding,
 * so ShopInfoCard's top padding and this side padding both apply outside the card.
 */
@Composable
private fun BaseScreenCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen._14sdp)),
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.General.based(),
        ),
        border = BorderStroke(
            width = 1.dp,
            color = ColorTokens.Border.default()
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._14sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}

/**
 * Lists optional shop fields as label/value pairs, then always shows the IBAN label and value
 * last.
 */
@Composable
private fun ShopInfoCard(model: AcquiringShopModel) {
    BaseScreenCard(Modifier.padding(top = dimensionResource(R.dimen._14sdp))) {
        // remember keeps one formatter lambda across recompositions. For a name and phone it
        // produces the name, a comma, a line break and then the phone as formatted by
        // UaPhoneNumber.
        val phoneName = remember {
            { phone: String, name: String ->
                "$name,\n${UaPhoneNumber(phone).formattedNumber}"
            }
        }
        val contact = safeLetResult(model.contactPhone, model.contactName, phoneName)
        // The address label depends on internetAcquiring. With false, takeIf keeps
        // acquiring_shop_address. With true, takeIf returns null and the elvis picks
        // acquiring_shop_web_address. The filter then removes any pair whose value is null or
        // empty, so both the label and the value vanish together.
        listOf(
            R.string.acquiring_shop_mcc_name to model.mccName,
            (R.string.acquiring_shop_address.takeIf { !model.internetAcquiring }
                ?: R.string.acquiring_shop_web_address) to model.address,
            R.string.acquiring_shop_contact to contact
        ).filter { !it.second.isNullOrEmpty() }.forEach { (res, text) ->
            Text(
                text = stringResource(res),
                color = ColorTokens.Text.Default.subtitle(),
                style = TextSubBody.regular(),
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen._4sdp))
            )

            // The elvis only satisfies the nullable type, because the filter has already removed
            // null values.
            Text(
                text = text ?: "",
                color = ColorTokens.Text.Default.primary(),
                style = TextBody.medium()
            )

            // Added after every row, including the last, so the IBAN label below keeps the same
            // _10sdp gap.
            Spacer(Modifier.height(dimensionResource(R.dimen._10sdp)))
        }

        Text(
            text = stringResource(R.string.acquiring_shop_iban),
            color = ColorTokens.Text.Default.subtitle(),
            style = TextSubBody.regular(),
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen._4sdp))
        )
        // The IBAN is outside the filtered list, so it is rendered even when empty.
        AutoResizeText(
            text = model.iban.formatIban(false),
            style = TextBody.medium(),
            color = ColorTokens.Text.Default.primary(),
        )
    }
}

/**
 * A Box stacks the card and, drawn after it, the status badge aligned to the top-end corner so the
 * badge overlaps the card.
 */
@Composable
private fun BasePaymentCard(model: AcquiringShopPaymentModel) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen._4sdp)),
        contentAlignment = Alignment.TopStart
    ) {
        BaseScreenCard {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // For an unmapped payment type, let is skipped and the row stays empty, while the
                // _12sdp spacer below is still added.
                model.getResByType()?.let { (text, icon) ->
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen._22sdp))
                    )
                    Text(
                        text = stringResource(text),
                        color = ColorTokens.Text.Default.primary(),
                        style = TextBody.regular(),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = dimensionResource(R.dimen._8sdp))
                    )
                }
            }

            Spacer(Modifier.height(dimensionResource(R.dimen._12sdp)))

            // Terminal id, monthly fee and per-operation fee rows are kept only when non-empty.
            // For example, a null commission leaves two rows.
            val items = listOf(
                R.string.acquiring_shop_terminal_id to model.terminalId,
                R.string.acquiring_shop_monthly_fee to model.subscriptionFee,
                R.string.acquiring_shop_fee_for_operation to model.commission,
            ).filter { !it.second.isNullOrEmpty() }
            // The index is used only to decide whether a spacer follows the row.
            items.forEachIndexed { index, (res, text) ->
                Text(
                    text = stringResource(res),
                    color = ColorTokens.Text.Default.subtitle(),
                    style = TextSubBody.regular(),
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen._4sdp))
                )

                // Values go into a classic TextView so setHtmlText can render markup such as lists
                // in fee descriptions. The factory lambda is remembered as is. The update lambda
                // is rebuilt only when text changes.
                AndroidView(
                    factory = remember { { context: Context -> TextView(context) } },
                    update = remember(text) {
                        { view: TextView ->
                            TextViewCompat.setTextAppearance(view, R.style.TextAppearance_Medium_Body)
                            // The colour is set after setTextAppearance, so the colour resolved
                            // from color_text_default_primary overrides any colour the style sets.
                            view.setHtmlText(text)
                            view.setTextColor(
                                view.context.resolveColorFromAttr(R.attr.color_text_default_primary)
                            )
                        }
                    }
                )

                // Spacers go only between rows. With three items lastIndex is 2, so spacers follow
                // rows 0 and 1.
                if (index != items.lastIndex) {
                    Spacer(Modifier.height(dimensionResource(R.dimen._10sdp)))
                }
            }
        }

        // Any status for which isActiveStatus() is false gets the danger background and the light
        // text colour below.
        val bg = if (model.isActiveStatus()) {
            ColorTokens.Background.Fixed.master()
        } else {
            ColorTokens.Background.Fixed.danger()
        }

        val textColor = if (model.isActiveStatus()) {
            ColorTokens.Text.Fixed.primary()
        } else {
            ColorTokens.Text.Fixed.light()
        }

        // The first padding offsets the badge by _8sdp from the top and _14sdp from the end of the
        // Box. The background is then drawn with bottomEnd left at its zero default, so that
        // corner stays square. The last padding spaces the text inside the coloured shape.
        Text(
            text = model.statusDescription,
            color = textColor,
            style = TextSubBody.medium(),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = dimensionResource(R.dimen._8sdp), end = dimensionResource(R.dimen._14sdp)
                )
                .background(
                    color = bg, shape = RoundedCornerShape(
                        topStart = dimensionResource(R.dimen._20sdp),
                        topEnd = dimensionResource(R.dimen._5sdp),
                        bottomStart = dimensionResource(R.dimen._20sdp),
                    )
                )
                .padding(
                    start = dimensionResource(R.dimen._6sdp),
                    top = dimensionResource(R.dimen._2sdp),
                    end = dimensionResource(R.dimen._4sdp),
                    bottom = dimensionResource(R.dimen._2sdp)
                )
        )
    }
}

/**
 * Two 500x800 previews render Screen with fake models from AcquiringShopModel under MdcTheme, with
 * a no-op back action.
 */
@Preview(
    widthDp = 500,
    heightDp = 800,
)
@Composable
private fun ScreenPreview() {
    MdcTheme {
        Screen(
            AcquiringShopModel.getFakeManager(), {}
        )
    }
}

@Preview(
    widthDp = 500,
    heightDp = 800,
)
/**
 * Same as ScreenPreview, but fed with getFakeSuperagent() instead of getFakeManager().
 */
@Composable
private fun InternetAcquiringScreenPreview() {
    MdcTheme {
        Screen(
            AcquiringShopModel.getFakeSuperagent(), {}
        )
    }
}
