/*
 * Shows a signing screen for an A-Business operation and reports the user's choice back to a
 * shared confirm view model. The fragment reads a parcelable model and a reference string from its
 * arguments, then hands them to the Screen composable. Screen lays out a toolbar, an overlaid
 * signing image, a scrollable HTML card and the footer buttons. A button press calls setResult
 * with the reference, and the fragment goes back once the view model reports success through
 * successResultLiveData.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.runtime.remember
import com.example.domain.info.model.OperationABusinessModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.confirm.BaseComposeConfirmFragment
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessNavigator
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink

/**
 * Hosts the signing screen, renders it only when a valid model is in its arguments, and closes
 * itself once the result succeeds.
 */
class OperationABusinessFragment : BaseComposeConfirmFragment() {

    companion object {
        /**
         * Argument keys; callers must put the model under MODEL and the reference string under
         * REF.
         */
        const val MODEL = "model"
        const val REF = "ref"
    }

    override val viewModel by viewModel<ConfirmBusinessViewModel>()
    /**
     * Resolved from the fragment's Koin scope when the fragment is constructed, not lazily like
     * the view model.
     */
    override val navigator: ConfirmBusinessNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // With no arguments, nothing is composed and the screen stays empty.
        arguments?.let { args ->
            val model = try {
                // API 33 added the typed getParcelable overload; older versions use the untyped
                // call with a safe cast, so a value of another type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(MODEL, OperationABusinessModel::class.java)
                } else
                    @Suppress("DEPRECATION")
                    args.getParcelable(MODEL) as? OperationABusinessModel
            } catch (_: Exception) {
                // Any failure while reading the parcelable is treated like a missing model, so no
                // content is shown.
                null
            }
            model?.let {
                // A missing reference becomes an empty string rather than skipping the screen.
                val ref = arguments?.getString(REF).orEmpty()
                val language = LocaleHelper.getLanguage(activity)!!
                // Keyed on the fragment and ref, so the same lambda instance is kept across
                // recompositions and is rebuilt only when the reference changes.
                val onResult: (SigningScreenResultType) -> Unit = remember(this, ref) {
                    {
                        // Each button press sends the ref together with the chosen result type to
                        // the view model.
                        viewModel.setResult(ref, it)
                    }
                }
                // Needs a live activity when a link is tapped, because requireActivity throws once
                // the fragment is detached.
                val onLink: (String) -> Unit = remember(this) {
                    {
                        requireActivity().openLink(it)
                    }
                }
                Screen(model, language, onResult, onLink)
            }
        }
    }

    override fun subscribeViewModel() {
        // The base subscriptions are set up first, then this screen adds its own success handling.
        super.subscribeViewModel()
        // Any success emission pops this screen through the navigator.
        bindDataTo(viewModel.successResultLiveData) {
            navigator.back()
        }
    }
}

/**
 * Signing screen of an A-Business operation: the toolbar holds the logo, time and title, the
 * signing image sits on the toolbar's bottom edge, the card shows the HTML body and the footer
 * holds the SUCCESS and REJECTED buttons. A button reports its key through onResult.
 */
@Composable
internal fun Screen(
    model: OperationABusinessModel,
    displayLang: String,
    onResult: (SigningScreenResultType) -> Unit,
    onLink: (String) -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The footer reference is used by the body before the footer is placed, which is why all
        // four references are created together up front.
        val (topBar, body, header, footer) = createRefs()
        val topBarSize = dimensionResource(id = R.dimen._52sdp)
        val topBarPadding = dimensionResource(id = R.dimen._12sdp)
        Toolbar(
            modifier = Modifier.constrainAs(topBar, TopToParentConstraints),
            title = "",
            startIcon = null,
            content = {
                BusinessColumnContent(
                    displayLang = displayLang,
                    model = model,
                    imageSize = topBarSize.value
                )
            }
        )

        // Constrained over the toolbar and drawn after it, so the image appears on top; its total
        // size is 52sdp plus 12sdp padding on each side.
        Image(
            modifier = Modifier
                .constrainAs(header, remember(topBar) { ToolBarOverlayConstraints(topBar) })
                .padding(all = topBarPadding)
                .size(topBarSize),
            painter = painterResource(id = R.drawable.ic_master_key_signing),
            contentDescription = null
        )

        Column(
            modifier = Modifier
                .constrainAs(body) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(topBar.bottom)
                    bottom.linkTo(footer.top)
                    // fillToConstraints limits the column to the space between toolbar and footer,
                    // so verticalScroll gets a bounded height and long content scrolls.
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
                    .padding(vertical = topBarSize / 2 + dimensionResource(id = R.dimen._16sdp)),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
                colors = CardDefaults.cardColors(
                    containerColor = getColorAttribute(attr = R.attr.colorOnBackground),
                )
            ) {
                // Remembered on model and onLink so the update callback passed to AndroidView
                // stays stable until one of them changes.
                val update = remember(model, onLink) { BodyHtmlBinder(model, onLink) }
                AndroidView(
                    factory = NewTextView,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = R.dimen._14sdp)),
                    update = update
                )
            }
        }

        Column(
            modifier = Modifier
                .constrainAs(footer, OperationABusinessConstrainBlock)
                .padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Buttons follow the model's order; keys other than SUCCESS and REJECTED render no
            // button but still add the 8sdp spacer.
            model.buttons.forEach { button ->
                when (button.key) {
                    // SUCCESS uses the green style, and the button's name is written into the
                    // configurator's text before drawing.
                    SigningScreenResultType.SUCCESS -> BaseButton(
                        buttonData = ButtonViewConfigurator.GREEN_BUTTON.apply { buttonTextString.value = button.name },
                        onClick = remember(onResult, button) { OperationABusinessSuccessButtonClick(onResult, button) }
                    )

                    // REJECTED uses the white style; its click is remembered per onResult and
                    // button, like the SUCCESS click.
                    SigningScreenResultType.REJECTED -> BaseButton(
                        buttonData = ButtonViewConfigurator.WHITE_BUTTON.apply { buttonTextString.value = button.name },
                        onClick = remember(onResult, button) { OperationABusinessRejectedButtonClick(onResult, button) }
                    )

                    else -> {}
                }
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
            }
            // Adds a further 8sdp under the last button's spacer, so the footer ends with 16sdp of
            // bottom space.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._8sdp)))
        }
    }
}
