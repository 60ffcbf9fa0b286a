/*
 * Displays one archived eSIM package and turns its button taps into navigation or eSIM activation.
 * The fragment gets its ViewModel from Koin with the fragment arguments and renders
 * ArchivePackageDetailsScreen from ViewModel state. In subscribeViewModel it binds each ViewModel
 * event to a navigator call or to activateESim. activateESim opens the QR string as a URI. When no
 * activity handles it, on Android 11 and later it saves the QR to shared preferences and launches
 * the system eUICC activation screen, and the result callback clears the saved value. The screen
 * shows a national or international item card above a grid of buttons.
 */
package ua.com.welnolor.core.modules.main.esim.archiveDetails

import ua.com.welnolor.core.modules.main.esim.operators.compose.getNationalOperatorArchiveItemMock
import ua.com.welnolor.core.modules.main.esim.operators.compose.getInternationalOperatorArchiveItemMock
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.example.core.utils.LogUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.main.esim.archiveDetails.model.ArchivePackageAction
import ua.com.welnolor.core.modules.main.esim.archiveDetails.model.ESimArchivePackageButton
import ua.com.welnolor.core.modules.main.esim.operators.compose.InternationalOperatorArchiveItem
import ua.com.welnolor.core.modules.main.esim.operators.compose.NationalOperatorArchiveItem

class ESimArchivePackageDetailsFragment : BaseComposeFragment() {

    /**
     * Koin creates the ViewModel with the arguments Bundle as its parameter; requireArguments
     * throws IllegalStateException if the fragment has no arguments.
     */
    override val viewModel: ESimArchivePackageDetailsViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: ESimNavigator = getKoinScope().get<ESimNavigator>()

    /**
     * Registered during construction, as the Activity Result API requires. The callback runs for
     * any result code and overwrites the QR saved in activateESim with an empty string.
     */
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        sharedPrefsProvider.saveESimQr("")
    }

    @Composable
    override fun ScreenContent() {
        ArchivePackageDetailsScreen(viewModel.state.value)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.backClick) { navigator.back() }
        bindDataTo(viewModel.channelsLiveData) { navigator.goToSupport(it) }
        bindDataTo(viewModel.shareClick, navigator::goToShareQr)
        bindDataTo(viewModel.instructionClick, navigator::goToInstructions)
        // Activation events carry the QR string handed to activateESim.
        bindDataTo(viewModel.activateESim, ::activateESim)
    }

    private fun activateESim(qr: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Uri.parse does not validate the string; an unhandled scheme surfaces as
            // ActivityNotFoundException from startActivity below.
            intent.data = Uri.parse(qr)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // When the fragment is detached, context is null and nothing is launched.
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The eUICC activation action is only tried on API 30 and above; on older versions a
            // failed QR launch ends here with no feedback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    // The QR is stored before launching so it stays persisted while the activation
                    // screen runs; startForResult clears it afterwards.
                    sharedPrefsProvider.saveESimQr(qr)
                    startForResult.launch(Intent(Intent.ACTION_VIEW).apply {
                        val action = "android.telephony.euicc.action.START_EUICC_ACTIVATION"
                        this.action = action
                        // Asks the activation flow not to open its own QR scanner.
                        putExtra("android.telephony.euicc.extra.USE_QR_SCANNER", false)
                    })
                } catch (e: Exception) {
                    // Any failure of the fallback, including no activity for the action, is only
                    // logged.
                    LogUtils.log(e)
                }
            }
        }
    }

    companion object {

        const val ACTIVATE = "ACTIVATE"
        const val ARCHIVE_ITEM = "ARCHIVE_ITEM"

    }
}

@Composable
fun ArchivePackageDetailsScreen(state: ESimArchivePackageDetailsState) {
    BaseToolBarScreen(
        title = stringResource(id = R.string.e_sim_archive_package_title),
        onStartClick = state.backClick,
        screenContent = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
            // National wins first. The elvis only falls through when the item is not national,
            // since the let block returns Unit, not null. An item that is neither national nor
            // international shows no card.
            state.itemModel.takeIf { it.isNational() }?.let {
                NationalOperatorArchiveItem(
                    operator = it,
                    click = {},
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                    showArrow = false
                )
            } ?: state.itemModel.takeIf { it.isInternational() }?.let {
                InternationalOperatorArchiveItem(
                    operator = it,
                    click = {},
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._14sdp)),
                    showArrow = false
                )
            }

            CustomStaggeredVerticalGrid(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
                    .padding(top = dimensionResource(id = R.dimen._10sdp)),
            ) {
                state.buttons.forEach {
                    // remember keyed on state recreates the click lambda only when a state unequal
                    // to the previous one arrives. The lambda maps a tapped button to
                    // state.btnClick with its action.
                    val btnClick = remember(state) { { item: ESimArchivePackageButton ->
                        state.btnClick(item.action)
                    } }
                    BaseItemButton(
                        button = it,
                        onClick = btnClick,
                        isEnabled = it.enable
                    )
                }
            }
        }
    })
}

@Preview(device = "id:pixel")
@Composable
private fun NationalScreenPreview() {
    MdcTheme {
        ArchivePackageDetailsScreen(
            state = ESimArchivePackageDetailsState(
                itemModel = getNationalOperatorArchiveItemMock(),
                buttons = buttons,
                backClick = {},
                btnClick = {}
            )
        )
    }
}

@Preview
@Composable
private fun InternationalScreenPreview() {
    MdcTheme {
        ArchivePackageDetailsScreen(
            state = ESimArchivePackageDetailsState(
                itemModel = getInternationalOperatorArchiveItemMock(),
                buttons = buttons,
                backClick = {},
                btnClick = {}
            )
        )
    }
}

/**
 * Sample buttons for previews. The getter is composable because titles come from string resources,
 * and each read builds a new list. Activate and Instruction carry empty payloads, and the third
 * button is disabled.
 */
val buttons
    @Composable get() = listOf(
        ESimArchivePackageButton(
            title = stringResource(id = R.string.e_sim_archive_package_activate_sim),
            image = R.drawable.icon_sim,
            action = ArchivePackageAction.Activate("")
        ),
        ESimArchivePackageButton(
            title = stringResource(id = R.string.e_sim_archive_package_share),
            image = R.drawable.ic_share_green,
            action = ArchivePackageAction.Share
        ),
        ESimArchivePackageButton(
            title = stringResource(id = R.string.e_sim_archive_package_sim_activated),
            image = R.drawable.icon_sim,
            action = ArchivePackageAction.Activate(""),
            enable = false
        ),
        ESimArchivePackageButton(
            title = stringResource(id = R.string.e_sim_archive_package_instruction),
            image = R.drawable.icon_book_pink,
            action = ArchivePackageAction.Instruction("")
        )
    )
