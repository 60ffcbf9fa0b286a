/*
 * Diia step screen of document actualization. It restyles the shared info layout with the Diia
 * icon and routes view-model flows to navigation and link opening. The ITN next step first asks
 * for camera permission, and back presses unwind the stack to the document selection screen.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diia

import android.Manifest

import androidx.core.view.updateLayoutParams

import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepItn
import com.example.domain.actualizationDocuments.model.nextStep.ActualizationNextStepModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.ActualizationSelectDocumentFragment
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.openLink

class ActualizationDiiaFragment : BaseInfoFragment() {

    companion object {
        const val DIIA_DEEP_LINK_MODEL = "DIIA_DEEP_LINK_MODEL"
    }

    /**
     * Gets the fragment's arguments as its Koin parameter; requireArguments throws if none were
     * set.
     */
    override val viewModel: ActualizationDiiaViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: ActualizationNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()
        // Hides the action text and back icon, then turns the warning image into a 57sdp square
        // Diia icon.
        binding.tvAction.gone()
        binding.ivBack.gone()
        with(binding.ivWarning) {
            setImageResource(R.drawable.ic_dia)
            updateLayoutParams {
                height = resources.getDimensionPixelSize(R.dimen._57sdp)
                width = resources.getDimensionPixelSize(R.dimen._57sdp)
            }
        }

        binding.bgTop.setImageResource(R.drawable.shape_gradient_grey_corners_bottom_20)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            // Null steps are skipped, so only real next steps trigger navigation.
            bindDataTo(goNextStep) { it?.let(::goToNextScreen) }
            bindDataTo(openLink, requireActivity()::openLink)
            bindDataTo(goToTimeout, navigator::goToDiiaTimeout)
        }
    }

    override fun customOnBackPressed(): Boolean {
        navigator.run {
            // Pops screens until the document selection screen is on top
            this.activity.get()?.let { activity ->
                var entryCount = activity.supportFragmentManager.backStackEntryCount
                // Ends when one entry remains, when the stack is empty, or when the entry at index
                // entryCount - 1 is named after ActualizationSelectDocumentFragment. Example:
                // entries A, selection, Diia give a count of 3. Index 2 is Diia, so back() runs
                // and the count becomes 2. Index 1 is the selection screen, so the loop stops.
                while (entryCount != 1
                        && activity.supportFragmentManager.backStackEntryCount > 0
                        && activity.supportFragmentManager.getBackStackEntryAt(entryCount - 1).name
                        != ActualizationSelectDocumentFragment::class.java.name) {
                    back()
                    entryCount--
                }
            }
            // Returns true whether or not the activity was available.
            return true
        }
    }

    /**
     * An ITN step passes the navigation as the callback of a camera permission request; every
     * other step navigates at once.
     */
    private fun goToNextScreen(step: ActualizationNextStepModel) {
        if (step is ActualizationNextStepItn) {
            requestPermission(Manifest.permission.CAMERA, {
                navigator.goToNextScreen(step)
            })
        } else {
            navigator.goToNextScreen(step)
        }
    }

}
