/*
 * Shows an error screen for a contact that could not be added. The fragment reads a contact and an
 * error from its arguments and passes them to stateless composables that draw a toolbar and a
 * scrollable card. ConfirmAccessAccountantErrorCardLegalScreen owns the scroll state and derives
 * the toolbar shadow from it. ErrorBodyContainer lays out the contact, the error title, the
 * optional explanatory text and the optional link with a share button. User actions leave the UI
 * only through two callbacks, which the fragment wires to text sharing and back navigation, and
 * the two previews differ only in whether the error has a link.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.confirm

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.business.accountant.model.AddedAccountantError
import com.example.domain.tools.models.ToolsContact
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantViewModel
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.utils.stub.StubNavigator
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add.SelectedContactFlow
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils

/**
 * Hosts the error screen. Its arguments must carry both a contact and an error parcelable,
 * otherwise ScreenContent draws nothing.
 */
class ConfirmAddTrustedPersonErrorFragment : BaseComposeFragment() {
    /**
     * Koin builds the view model with this fragment's arguments as its parameter, so
     * requireArguments() throws if the fragment was created without a Bundle. Here the view model
     * only supplies the title resource.
     */
    override val viewModel: AddAccountantViewModel by viewModel { parametersOf(requireArguments()) }

    /**
     * Resolved from Koin when the fragment is constructed; only the back callback uses it.
     */
    override val navigator: StubNavigator = get()

    @Composable
    override fun ScreenContent() {
        // Безопасное получение аргументов с обработкой ошибки
        val confirmContact = try {
            // The literal key equals CONFIRM_CONTACT below, so a Bundle filled with that constant
            // is read back here. If the arguments are null, the whole expression is null.
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later the typed overload returns null when the stored value is
                    // not of the requested class.
                    args.getParcelable("confirm_contact", ToolsContact::class.java)
                } else {
                    // Older APIs offer only the untyped getter, so the safe cast turns a value of
                    // another type into null instead of throwing ClassCastException.
                    args.getParcelable<Parcelable>("confirm_contact") as? ToolsContact
                }
            }
        } catch (e: Exception) {
            // Обработать ошибку, если тип не поддерживается
            null
        }

        // Same lookup pattern as the contact, under the key that equals CONFIRM_ERROR.
        val confirmError = try {
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("confirm_error", AddedAccountantError::class.java)
                } else {
                    args.getParcelable<Parcelable>("confirm_error") as? AddedAccountantError
                }
            }
        } catch (e: Exception) {
            // Обработать ошибку, если тип не поддерживается
            null
        }

        // Если аргументы отсутствуют или не поддерживаются, экран не отображается
        if (confirmContact == null || confirmError == null) {
            // Returning before any composable is emitted leaves the screen blank, with no fallback
            // content.
            return
        }

        // The view model decides which string resource the toolbar title uses.
        val titleRes = viewModel.titleRes

        // Keyed on the fragment instance, so recompositions reuse the same lambda object. The
        // lambda hands the link text to the fragment's shareText extension.
        val onShare = remember(this) {
            { text: String ->
                shareText(text)
            }
        }
        // Keyed the same way as onShare; back navigation goes through the Koin-provided navigator.
        val onBack = remember(this) {
            {
                navigator.back()
            }
        }
        ConfirmAccessAccountantErrorCardLegalScreen(
            error = confirmError,
            contact = confirmContact,
            title = titleRes,
            onShareClick = onShare,
            onBackClick = onBack
        )
    }

    /**
     * Argument keys for building this fragment's Bundle. Their values match the literals read in
     * ScreenContent, so either form finds the same entries.
     */
    companion object {
        const val CONFIRM_CONTACT = "confirm_contact"
        const val CONFIRM_ERROR = "confirm_error"
    }
}

/**
 * Stateless screen: the title arrives as a string resource id, and the only outputs are
 * onShareClick, called with the error's link, and onBackClick, fired by the toolbar navigation
 * icon.
 */
@Composable
fun ConfirmAccessAccountantErrorCardLegalScreen(
    error: AddedAccountantError,
    contact: ToolsContact,
    @StringRes title: Int,
    onShareClick: (url: String) -> Unit,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds the toolbar shadow alpha. It is overwritten on every composition from the scroll
        // position and is not kept independently.
        val elevation = remember { mutableStateOf(0f) }
        // Created here and passed down so the toolbar can react to scrolling of a body it does not
        // contain. Reading scrollState.value during composition makes this function recompose
        // whenever the scroll offset changes.
        val scrollState = rememberScrollState()
        // Toolbar shadow is shown only once the content has been scrolled
        elevation.value =
            if (scrollState.value > 0) 1f else 0f

        // alpha is only ever 0f or 1f. For example, offset 0 px gives 0f and an offset of 3 px
        // gives 1f, so the shadow appears at once with no gradual fade.
        ShadowToolBar(
            title = stringResource(id = title),
            alpha = elevation.value,
            onNavigationClick = onBackClick
        )

        // verticalScroll is applied to the body's outer Column, so only the card area scrolls
        // while the toolbar stays fixed above it.
        ErrorBodyContainer(
            modifier = Modifier.verticalScroll(scrollState),
            error = error,
            contact = contact,
            onShareClick = onShareClick
        )
    }
}

/**
 * Draws the error card. The contact and the title row always appear, while the text block and the
 * link block each appear only when their field is neither null nor empty. An error with only a
 * title therefore shows just the contact and the warning row.
 */
@Composable
fun ErrorBodyContainer(
    modifier: Modifier = Modifier,
    error: AddedAccountantError,
    contact: ToolsContact,
    onShareClick: (url: String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._16sdp)),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
            backgroundColor = getColorAttribute(R.attr.colorOnBackground),
            border = BorderStroke(
                width = dimensionResource(id = R.dimen._1sdp),
                color = getColorAttribute(R.attr.colorOnBackgroundVariant7)
            ),
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier.padding(dimensionResource(id = R.dimen._16sdp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The contact is shown with its second argument false, the same flag the confirm
                // screen passes by name as showClose.
                SelectedContactFlow(contact, false)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen._16sdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Decorative icon with no content description. Its own CenterVertically
                    // alignment overrides the Row's Top alignment, so it centres against a
                    // multi-line title.
                    Image(
                        painter = painterResource(id = R.drawable.ic_triangle_info_yellow),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._24sdp))
                            .align(Alignment.CenterVertically)
                    )

                    // weight(1f) gives the title all the width left after the icon, so a long
                    // title wraps instead of overflowing.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = dimensionResource(id = R.dimen._8sdp)),
                        text = error.title,
                        style = TextBody.regular(
                            color = getColorAttribute(
                                R.attr.colorOnSurfaceVariant4
                            )
                        )
                    )
                }

                // The emptiness check is what makes the !! below hold; an empty string is treated
                // the same as null.
                if (!error.text.isNullOrEmpty())
                    Text(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen._16sdp)),
                        text = error.text!!,
                        style = TextBody.regular()
                    )

                // The link block is drawn only for a non-empty url, and both !! uses inside it
                // rely on this check.
                if (!error.url.isNullOrEmpty())
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(id = R.dimen._16sdp))
                            .background(
                                color = ColorTokens.Background.Fixed.master(),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(id = R.dimen._16sdp)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Weighted so the share icon at the end of the row always keeps its
                            // fixed-size slot, however long the link is.
                            Text(
                                modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterVertically),
                                text = error.url!!,
                                style = TextSubBody.regular(
                                    color = getColorAttribute(
                                        R.attr.colorOnSurfaceVariant8
                                    )
                                )
                            )

                            // Only this icon is clickable, not the link text. The unbounded ripple
                            // lets the press feedback spread past the icon's small bounds, and
                            // Role.Image is reported to accessibility services.
                            Image(
                                modifier = Modifier
                                    .padding(start = dimensionResource(id = R.dimen._10sdp))
                                    .size(dimensionResource(id = R.dimen._24sdp))
                                    .align(Alignment.CenterVertically)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(
                                            bounded = false,
                                            color = ColorTokens.Background.Fixed.master()
                                        ),
                                        role = Role.Image,
                                        onClick = {
                                            onShareClick.invoke(error.url!!)
                                        }
                                    ),
                                painter = painterResource(id = R.drawable.ic_share_data_black),
                                contentDescription = null
                            )
                        }
                    }
            }
        }
    }
}

/**
 * Preview with a link set, so the share block is visible.
 */
@Preview(showSystemUi = true)
@Composable
private fun PreviewErrorUrl() {
    MdcTheme {
        ConfirmAccessAccountantErrorCardLegalScreen(
            error = AddedAccountantError(
                title = "Не вдалося додати як уповноважену особу.",
                text = "Має пройти процедуру особистої ідентифікації в А-Банку.\n" +
                    "Уповноважена особа може скористатися:\n" +
                    "1. Меню «Актуалізуйте документи» в розділі «Персональні дані» застосунку àbank24;\n" +
                    "2. Звернутися до відділення банку;\n" +
                    "3. Написати в підтримку А-Банку, обравши зручний для себе канал комунікації.",
                url = "https://qr-link.example/share"
            ),
            contact = ToolsContact(
                "Коваль Петро Іванович",
                "+380111111111",
                null,
                false,
                null,
                false,
                null,
                PhoneBookUtils.createImageFromName(
                    LocalContext.current,
                    "КП"
                ),
                false
            ),
            title = R.string.trusted_persons_card_legal_flow,
            onShareClick = {},
            onBackClick = {}
        )
    }
}

/**
 * Same data with url set to null, showing the layout without the share block.
 */
@Preview(showSystemUi = true)
@Composable
private fun PreviewError() {
    MdcTheme {
        ConfirmAccessAccountantErrorCardLegalScreen(
            error = AddedAccountantError(
                title = "Не вдалося додати як уповноважену особу.",
                text = "Має пройти процедуру особистої ідентифікації в А-Банку.\n" +
                    "Уповноважена особа може скористатися:\n" +
                    "1. Меню «Актуалізуйте документи» в розділі «Персональні дані» застосунку àbank24;\n" +
                    "2. Звернутися до відділення банку;\n" +
                    "3. Написати в підтримку А-Банку, обравши зручний для себе канал комунікації.",
                url = null
            ),
            contact = ToolsContact(
                "Коваль Петро Іванович",
                "+38011111111",
                null,
                false,
                null,
                false,
                null,
                PhoneBookUtils.createImageFromName(
                    LocalContext.current,
                    "КП"
                ),
                false
            ),
            title = R.string.trusted_persons_card_legal_flow,
            onShareClick = {},
            onBackClick = {}
        )
    }
}
