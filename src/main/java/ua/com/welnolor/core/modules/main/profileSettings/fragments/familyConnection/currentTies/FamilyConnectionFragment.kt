/*
 * Shows a Compose screen listing family ties read from the fragment arguments. Back, support and
 * info taps go to the navigator or view model, and subscribeViewModel binds the view model's
 * LiveData results to navigator routes. Adding a connection opens a dialog, and the picked action
 * leads to either a processing screen or the add flow.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.currentTies

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.actualizationDocuments.model.TiesModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.AddFamilyConnectionDialog
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.dialog.FamilyConnectionAction
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionNavigator
import ua.com.welnolor.core.modules.main.profileSettings.fragments.familyConnection.emptyFamilyConnection.EmptyFamilyConnectionViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class FamilyConnectionFragment : BaseComposeFragment() {

    companion object {
        /**
         * Argument key under which a TiesModel parcelable is expected.
         */
        const val MODEL = "MODEL"
    }

    override val viewModel: EmptyFamilyConnectionViewModel by viewModel()
    override val navigator: EmptyFamilyConnectionNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // A missing or unreadable model gives an empty ties list rather than failing.
        FamilyConnectionContent(
            ties = model?.ties.orEmpty(),
            onBackClick = navigator::back,
            onSupportClick = viewModel::getChannels,
            onInfoClick = { viewModel.getInfo(isNightMode) },
            onAddConnection = ::showDialog
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            // getInfo and getChannels publish their results through these LiveData, so navigation
            // happens only once data arrives.
            bindDataTo(infoLD, navigator::goToInfo)
            bindDataTo(channelsLD, navigator::goToSupport)
        }
    }

    private fun showDialog() {
        val title = getString(R.string.family_connection_dialog_title)
        AddFamilyConnectionDialog.newInstance(title, viewModel.getMenuItems(), ::onClick)
            .show(childFragmentManager, "AddFamilyConnectionDialog")
    }

    private fun onClick(action: FamilyConnectionAction) {
        // Example: if any tie matches the picked type with status "processing", the processing
        // screen opens instead of the add flow. With no model, processing is null and the add flow
        // opens.
        val processing = model?.ties?.filter { it.type == action.type && it.status == "processing" }
        if (processing != null && processing.isNotEmpty()) {
            navigator.goToProcessing()
        } else {
            navigator.goToAddFamilyConnection(action.type)
        }
    }

    /**
     * Parsed again from arguments on every access rather than cached, and any exception while
     * reading gives null.
     */
    val model: TiesModel?
        get() {
            val args = arguments ?: return null
            return try {
                // The typed getParcelable overload is only available from API 33
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(MODEL, TiesModel::class.java)
                } else {
                    args.getParcelable<Parcelable>(MODEL) as? TiesModel
                }
            } catch (ex: Exception) {
                null
            }
        }
}
