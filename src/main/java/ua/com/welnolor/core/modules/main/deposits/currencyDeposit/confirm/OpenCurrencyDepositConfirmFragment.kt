/*
 * Shows the confirmation step for opening a currency deposit and turns user taps into intents for
 * the view model. The fragment gets its view model from Koin with its arguments, renders
 * ConfirmScreen from the collected state, and reacts to the view model's back and success signals
 * through the navigator. ConfirmScreen puts a scrollable area holding the info rows and the card
 * block above the terms checkbox and the confirm button. Every child reports actions through the
 * single reduce callback. The info, card and terms sections hide through AnimatedVisibility while
 * their part of the state is null, so the screen fills in as the state arrives.
 */
package ua.com.welnolor.core.modules.main.deposits.currencyDeposit.confirm

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.deposits.openDeposit.OpenDepositNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.core.utils.LogUtils
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CustomCheckbox
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.extensions.isPreview
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.views.SelectedCardView
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class OpenCurrencyDepositConfirmFragment : BaseComposeFragment() {
    companion object {
        const val CURRENCY_DEPOSIT_DATA = "CURRENCY_DEPOSIT_DATA"
    }

    /**
     * requireArguments throws if the fragment was created without arguments, so the caller must
     * always supply a bundle before the view model is first read.
     */
    override val viewModel: OpenCurrencyDepositConfirmViewModel by viewModel {
        parametersOf(
            requireArguments()
        )
    }
    /**
     * Resolved when the fragment is constructed, from the fragment's Koin scope, so that scope
     * must already hold an OpenDepositNavigator.
     */
    override val navigator: OpenDepositNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Lifecycle-aware collection stops while the fragment is below STARTED and recomposes
        // ConfirmScreen on each new state.
        val currentState = viewModel.state.collectAsStateWithLifecycle().value
        ConfirmScreen(currentState, viewModel::onIntent)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Back is routed through the view model, so the toolbar click becomes an intent first and
        // only returns here as a backClick event.
        bindDataTo(viewModel.backClick) {
            navigator.back()
        }
        // goSuccess carries a triple whose three parts go to the success screen in order.
        bindDataTo(viewModel.goSuccess) {
            navigator.goToCurrencySuccess(it.first, it.second, it.third)
        }
    }
}

@Composable
private fun ConfirmScreen(state: OpenCurrencyDepositConfirmState, reduce: (OpenCurrencyDepositConfirmIntent) -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(ColorTokens.Total.system())) {
        Toolbar(title = stringResource(R.string.open_curr_deposit_confirm_title), onStartIconClick = {
            reduce(OpenCurrencyDepositConfirmIntent.BackClick)
        })
        // The weight gives this box all height left after the toolbar, terms and button, so only
        // the info and card content scrolls while the checkbox and button stay at the bottom.
        Box(
            modifier = Modifier
                .weight(1F)
                .padding(bottom = dimensionResource(id = R.dimen._12sdp))
        ) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                InfoContainer(state.info)
                CardContainer(state, reduce)
            }
        }
        TermsConditions(
            checked = state.checkboxState,
            reduce = reduce
        )
        Button(state, reduce)
    }
}

@Composable
private fun InfoContainer(list: List<Pair<Int, String>>?) {
    // Content still composes during the exit animation after the list turns null, which is why the
    // loop below uses a safe call.
    AnimatedVisibility(visible = list != null) {
        ScreenCard(modifier = Modifier.padding(top = dimensionResource(id = R.dimen._12sdp))) {
            list?.forEachIndexed { index, pair ->
                val (key, value) = pair
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                    Text(
                        modifier = Modifier.weight(1F),
                        text = stringResource(id = key),
                        style = TextSubBody.medium()
                    )
                    Text(
                        text = value,
                        style = TextSubBody.regular(),
                        color = ColorTokens.Text.Accent.big_master()
                    )
                }
                // Spacing goes only between rows, so five rows get four spacers and a single row
                // gets none.
                if (index != list.lastIndex) {
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._9sdp)))
                }
            }
        }
    }
}

@Composable
private fun CardContainer(state: OpenCurrencyDepositConfirmState, reduce: (OpenCurrencyDepositConfirmIntent) -> Unit) {
    // The block appears as soon as a card is known or a loading flag exists, so an empty card slot
    // can show while the card is still loading.
    AnimatedVisibility(visible = state.selectedCard != null || state.loading != null) {
        ScreenCard(modifier = Modifier.padding(top = dimensionResource(id = R.dimen._12sdp))) {
            Text(text = stringResource(id = R.string.open_curr_deposit_confirm_card), style = TextBody.medium())
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))
            AnimatedVisibility(visible = state.loading.orFalse()) {
                CircularProgressIndicator()
            }
            // Read here because the AndroidView update block is not composable, so the flag is
            // captured before it.
            val preview = isPreview()
            // This checks for exactly false, so a null loading value shows neither the card view
            // nor, through orFalse, the spinner above.
            AnimatedVisibility(visible = state.loading == false) {
                AndroidView(
                    factory = ::SelectedCardView,
                    modifier = Modifier.fillMaxWidth(),
                    update = { view ->
                        if (!preview) {
                            // The update block reruns on state changes, so the listener is set
                            // again each time and then cleared below when the chooser is off,
                            // leaving the view matching the latest state.
                            view.currentCard = state.selectedCard
                            view.setOnClickListener {
                                reduce(OpenCurrencyDepositConfirmIntent.CardsClick(view))
                            }
                            if (!state.showChooser) {
                                view.goneArrow()
                                view.setOnClickListener(null)
                            }
                        }
                    },
                )
            }
        }
    }
    // The warning shows only once loading is exactly false and the selected card carries a
    // non-empty message.
    AnimatedVisibility(visible = state.selectedCard?.message?.isNotEmpty() == true && state.loading == false) {
        val warningText = state.selectedCard?.message.orEmpty()
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp))
                .padding(top = dimensionResource(id = R.dimen._12sdp)),
            text = warningText,
            style = TextSubBody.medium(),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun TermsConditions(
    checked: Boolean?,
    modifier: Modifier = Modifier,
    reduce: (OpenCurrencyDepositConfirmIntent) -> Unit
) {
    // A null checkbox state hides the whole terms row; the checkbox itself treats null as
    // unchecked.
    AnimatedVisibility(
        visible = checked != null,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen._12sdp))
            .padding(bottom = dimensionResource(id = R.dimen._20sdp))
    ) {
        Box(contentAlignment = Alignment.BottomCenter) {
            Row {
                CustomCheckbox(checked = checked ?: false, size = dimensionResource(id = R.dimen._18sdp)) {
                    reduce(OpenCurrencyDepositConfirmIntent.CheckBoxClick)
                }
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._9sdp)))
                // A plain Text replaces the spannable TextView in previews, since customTextView
                // reads app strings through CoreManager and fires intents.
                if (!isPreview()) {
                    AndroidView(
                        factory = { context -> TextView(context) },
                        modifier = Modifier,
                        update = { textView ->
                            customTextView(textView, textView.context)
                        },
                    )
                } else {
                    Text(
                        text = "Натискаючи «Продовжити», Я ознайомлений(-а) з нормами ст.26" +
                                " 3 акону. України \"Про систему гарантування вкладів фізичних осіб\" та \"Довідкою про систему." +
                                " гарантування вкладів фізичних осіб\"",
                        style = TextDescription.regular(),
                    )
                }
            }
        }
    }
}

@Composable
private fun Button(state: OpenCurrencyDepositConfirmState, reduce: (OpenCurrencyDepositConfirmIntent) -> Unit) {
    BottomSheet {
        ButtonViewConfigurator.GREEN_BUTTON.let { config ->
            config.buttonTextRes.value = R.string.open_curr_deposit_confirm_btn
            config.isLoading.value = state.btnLoading
            // Enabled only when the terms are checked, a card is selected and no request is
            // running. For example, a null checkbox state counts as unchecked, so the button stays
            // disabled.
            config.isEnabled.value = state.checkboxState.orFalse() && state.selectedCard != null && !state.btnLoading
            BaseButton(buttonData = config) {
                reduce(OpenCurrencyDepositConfirmIntent.BtnClick)
            }
        }
    }
}

// Builds the terms text with clickable, highlighted links to the deposit guarantee documents.
private fun customTextView(textView: TextView, context: Context) {
    val color = context.resolveColorFromAttr(R.attr.color_text_accent_big_master)
    val builder = SpannableStringBuilder(CoreManager.getString(R.string.deposit_terms))
    builder.append(CoreManager.getString(R.string.st26))
    // The span covers the text just appended. If deposit_terms is 40 characters and st26 is 10,
    // the length is 50 and the range is 40 to 50. Each span must be set before the next append, or
    // the range would shift.
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                Uri.parse("https://www.fg.gov.ua/images/docs/law/Закон_від_23_02.pdf"),
                "text/html"
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // If no app can open the link, the exception is logged and the tap does nothing
            // instead of crashing.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.log(e)
            }
        }
    }, builder.length - CoreManager.getString(R.string.st26).length, builder.length, 0)
    // The same range also gets the accent color, so the linked part stands out from the plain
    // text.
    builder.setSpan(
        ForegroundColorSpan(color),
        builder.length - CoreManager.getString(R.string.st26).length,
        builder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    // The connecting text is appended without spans, so it stays plain and unclickable between the
    // two links.
    builder.append(CoreManager.getString(R.string.and))
    builder.append(CoreManager.getString(R.string.depo_garant))
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                Uri.parse("https://docs.google.com/viewer?url=https://lender.example/static/fgvo/dovidka_fgvo.pdf"),
                "text/html"
            )
            // Unlike the first link, this intent asks for a browsable handler and grants read
            // permission on the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.log(e)
            }
        }

    }, builder.length - CoreManager.getString(R.string.depo_garant).length, builder.length, 0)
    builder.setSpan(
        ForegroundColorSpan(color),
        builder.length - CoreManager.getString(R.string.depo_garant).length,
        builder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setText(builder, TextView.BufferType.SPANNABLE)
}

/**
 * Shared frame for the info and card blocks: 12sdp outer side margins, rounded corners, a 1dp
 * border and 12sdp inner padding, with the content placed in a ColumnScope.
 */
@Composable
private fun ScreenCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(
        modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)),
        colors = CardDefaults.cardColors(containerColor = ColorTokens.Background.General.based()),
        border = BorderStroke(width = 1.dp, color = ColorTokens.Border.default()),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._12sdp))
        ) {
            content.invoke(this)
        }
    }
}

/**
 * With loading false and no selected card, the card block shows only its title, the terms row
 * shows unchecked, and the button is disabled.
 */
@Preview
@Composable
private fun ScreenPreview() {
    MdcTheme {
        ConfirmScreen(
            state = OpenCurrencyDepositConfirmState(
                info = listOf(Pair(R.string.open_curr_deposit_confirm_title, "value")),
                loading = false,
                checkboxState = false,
            )
        ) {

        }
    }
}
