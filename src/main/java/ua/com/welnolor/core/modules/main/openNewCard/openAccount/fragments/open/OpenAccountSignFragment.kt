/*
 * Renders the signing step of opening an account. A fragment hosts a Compose screen with an image,
 * a sign prompt and cards of icon-plus-HTML rows, plus a bottom button that calls the view model's
 * signApplication. OpenAccountSingScreen reads the form data from OpenAccountViewModel and passes
 * plain lambdas down to the stateless OpenAccountSingScreenDetails. The previews call that same
 * function with sample data from getForm. Each row's text is shown in a TextView whose links are
 * rewritten by handleUrlAndRemoveUnderline, so a tap reaches openForm, which the screen routes to
 * viewModel.openPdf. The text size follows a FONT_SIZE_MODE value in CoreManager's shared
 * preferences.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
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
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat
import com.example.domain.business.openAccount.OpenAccountGetFormBody
import com.google.accompanist.themeadapter.material.MdcTheme
import java.util.Locale
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.model.OpenAccountSingUIData
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.setHtmlText

class OpenAccountSignFragment : BaseComposeFragment() {
    /**
     * The view model is built lazily with the fragment arguments as its Koin parameters, so the
     * arguments must be set before the first access or requireArguments throws.
     */
    override val viewModel: OpenAccountViewModel by viewModel<OpenAccountViewModel>()
        { parametersOf(requireArguments()) }
    /**
     * The navigator is resolved from the fragment's Koin scope when the fragment is constructed,
     * not lazily.
     */
    override val navigator: OpenAccountNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        OpenAccountSingScreen(viewModel, navigator)
    }

    companion object { const val SIGN_APPLICATION_FORM = "sing_application_form" }
}

@Composable
fun OpenAccountSingScreen(
    viewModel: OpenAccountViewModel,
    navigator: OpenAccountNavigator,
) {
    // Both values come from the view model and either may be null; the screen stays empty until
    // both are present.
    val (data, bodies) = viewModel.singFormArguments
    // The Unit key starts this collection once while the screen is in composition and cancels it
    // when the screen leaves, so each goToAccounts emission is forwarded to the navigator exactly
    // once.
    LaunchedEffect(Unit) {
        viewModel.goToAccounts.collect(navigator::goToAccounts)
    }
    if (data != null && bodies != null) {
        OpenAccountSingScreenDetails(
            uiData = data,
            bodyInfo = bodies,
            backClick = navigator::back,
            signClick = viewModel::signApplication,
            openForm = { url, _ ->
                viewModel.openPdf(url)
            },
        )
    }
}

@Composable
fun OpenAccountSingScreenDetails(
    uiData: OpenAccountSingUIData,
    bodyInfo: List<List<OpenAccountGetFormBody>>,
    backClick: () -> Unit,
    signClick: () -> Unit,
    openForm: (url: String, title: String) -> Unit,
) {
    // Back is wired to the toolbar's start action and signing to the bottom button; the scrollable
    // body goes in screenContent.
    BaseToolBarScreen(
        title = uiData.title,
        onStartClick = backClick,
        btnText = uiData.btnText,
        btnClick = signClick,
        screenContent = {
            val margin16 = dimensionResource(R.dimen._16sdp)
            Column(Modifier.padding(horizontal = margin16)) {
                Spacer(Modifier.height(margin16))
                Image(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen._180sdp))
                        .height(dimensionResource(id = R.dimen._120sdp))
                        .align(Alignment.CenterHorizontally),
                    painter = painterResource(id = uiData.imageRes),
                    contentDescription = null
                )
                Spacer(Modifier.height(margin16))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = uiData.signTextRes),
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center
                )
                Column {
                    // Each inner list becomes its own card, preceded by a 16sdp gap; for example,
                    // getForm's two groups give two cards.
                    bodyInfo.forEach { items ->
                        Spacer(Modifier.height(margin16))
                        OpenAccountSignForm(
                            items = items,
                            openForm = { openForm(it, uiData.title) }
                        )
                    }
                }
                Spacer(Modifier.height(margin16))
            }
        }
    )
}

@Composable
fun OpenAccountSignForm(
    items: List<OpenAccountGetFormBody>,
    openForm: (url: String) -> Unit,
) {
    OpenAccountCardContent {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._16sdp)),
        ) {
            items.forEachIndexed { index, item ->
                OpenAccountSingFormItem(item, openForm)
                // The gap is placed only between rows, so a card with one row has no trailing
                // spacer.
                if (index != items.lastIndex) Spacer(Modifier.height(dimensionResource(id = R.dimen._16sdp)))
            }
        }
    }
}

@Composable
fun OpenAccountSingFormItem(
    item: OpenAccountGetFormBody,
    openForm: (url: String) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        val context = LocalContext.current
        val resources = context.resources
        // Locale.ROOT keeps the lowercasing independent of the device locale, so
        // "IC_NEW_PINK_GIFT" always becomes "ic_new_pink_gift".
        val resourceName = item.image.lowercase(Locale.ROOT)
        // getIdentifier returns 0 when no drawable has that name; the icon is then skipped and the
        // text still appears after the spacer.
        val resourceId = resources.getIdentifier(resourceName, "drawable", context.packageName)
        if (resourceId != 0) {
            Image(
                modifier = Modifier.size(dimensionResource(id = R.dimen._22sdp)),
                imageVector = ImageVector.vectorResource(id = resourceId),
                contentDescription = null
            )
        }
        Spacer(Modifier.width(dimensionResource(id = R.dimen._16sdp)))
        // The preference is read during composition, so changing it applies only on the next
        // recomposition.
        val fontSize = getFortSize()
        AndroidView(
            factory = ::TextView,
            update = { text ->
                TextViewCompat.setTextAppearance(
                    text,
                    if (fontSize == "USUAL_FONT_SIZE") {
                        R.style.TextAppearance_Medium_Body
                    } else {
                        R.style.TextAppearance_Large_Medium_Body
                    }
                )
                text.setTextColor(text.context.resolveColorFromAttr(R.attr.colorOnSurface))
                text.setHtmlText(item.text)
                text.handleUrlAndRemoveUnderline(openForm)
            }
        )
    }
}

/**
 * Makes every URL in the text clickable, tints it with the accent colour and removes its underline.
 *
 * @param function Function to call with the URL when user clicks on a link.
 */
private fun TextView.handleUrlAndRemoveUnderline(function: (url: String) -> Unit) {
    // The current text is copied into an editable builder so spans can be added and removed; the
    // result replaces the text at the end.
    val s = SpannableStringBuilder.valueOf(text)
    val end = s.length
    val styles = s.getSpans(0, end, URLSpan::class.java)
    for (style: URLSpan in styles) {
        // Clicks are routed to the callback with the link's URL, not handled by the platform's
        // default link action.
        val click: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                function.invoke(style.url)
            }
        }
        // All three new spans use the range of the original URL span, so they must be set before
        // that span is removed below.
        s.setSpan(click, s.getSpanStart(style), s.getSpanEnd(style), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        s.setSpan(
            ForegroundColorSpan(context.resolveColorFromAttr(R.attr.color_text_accent_small_master)),
            s.getSpanStart(style),
            s.getSpanEnd(style),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        s.setSpan(
            object : URLSpan(style.url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            s.getSpanStart(style),
            s.getSpanEnd(style),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        s.removeSpan(style)
    }
    text = s
    // Without LinkMovementMethod, the TextView would not deliver taps to the clickable spans.
    movementMethod = LinkMovementMethod.getInstance()
}

@Composable
private fun getFortSize(): String? {
    // Inside previews the shared preferences are not read, and the usual size is returned instead.
    return if (LocalInspectionMode.current) {
        "USUAL_FONT_SIZE"
    } else {
        // Falls back to "USUAL_FONT_SIZE" when the key has never been stored.
        CoreManager.getSharedPreferences().getString("FONT_SIZE_MODE", "USUAL_FONT_SIZE")
    }
}

@Preview
@Composable
private fun SignUahApplicationPreview() {
    MdcTheme {
        OpenAccountSingScreenDetails(
            uiData = OpenAccountSingUIData.Uah,
            bodyInfo = getForm(),
            backClick = {

            },
            signClick = {

            },
            openForm = { _, _ ->

            }
        )
    }
}

@Preview
@Composable
private fun SignUsdApplicationPreview() {
    MdcTheme {
        OpenAccountSingScreenDetails(
            uiData = OpenAccountSingUIData.Usd,
            bodyInfo = getForm(),
            backClick = {

            },
            signClick = {

            },
            openForm = { _, _ ->

            }
        )
    }
}

/**
 * Sample data for the previews: two cards, the first with one row containing a link and the second
 * with two plain rows, all using the same icon name.
 */
fun getForm() = listOf(
    listOf(
        OpenAccountGetFormBody(
            "ic_new_pink_gift",
            "Ознайомтеся з <a href=\"\">Анкетою-заявою і Договором на використання електронного підпису</a>"
        )
    ),
    listOf(
        OpenAccountGetFormBody(
            "ic_new_pink_gift",
            "Натискаючи кнопку “Відкрити рахунок”, Ви підтверджуєте, що ознайомлені та згодні з Анкетою-заявою та Договором"
        ),
        OpenAccountGetFormBody(
            "ic_new_pink_gift",
            "Документи будуть підписані електронним підписом фізичної особи"
        )
    )
)
