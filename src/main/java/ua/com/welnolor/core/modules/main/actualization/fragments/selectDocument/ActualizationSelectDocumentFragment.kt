/*
 * Shows the actualization screen's document-choice buttons and turns the user's choice into
 * navigation. The adapter registers three row types when the fragment is built, and the view model
 * supplies the row list. Each row click goes back to the view model as an Action. The view model's
 * LiveData events then become navigator calls, with camera permission requested before the photo
 * screen.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument

import android.Manifest

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DefaultItemAnimator

import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.core.modules.main.actualization.adapter.ActualizationHolders
import ua.com.welnolor.core.modules.main.actualization.adapter.SelectDocumentAdapter
import ua.com.welnolor.core.modules.main.actualization.models.DiiaButtonModel
import ua.com.welnolor.core.modules.main.actualization.models.LongButtonModel
import ua.com.welnolor.databinding.FragmentSelectDocumentBinding
import ua.com.welnolor.utils.extensions.attachAdapter
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class ActualizationSelectDocumentFragment : BaseViewBindingFragment<FragmentSelectDocumentBinding>() {

    companion object {
        const val DOCUMENT_TYPES = "DOCUMENT_TYPES"
    }

    @LayoutRes
    override val layoutRes = R.layout.fragment_select_document

    /**
     * The view model is created with the fragment's arguments bundle, so this screen must be
     * opened with arguments or requireArguments throws.
     */
    override val viewModel by viewModel<ActualizationSelectDocumentViewModel> { parametersOf(requireArguments()) }

    /**
     * Resolved once, when the fragment object is constructed rather than lazily, so the scope must
     * already provide this binding at that moment.
     */
    override val navigator: ActualizationNavigator = getKoinScope().get()

    @IdRes
    override val toolbarViewRes: Int = R.id.toolBarView

    /**
     * The title is empty. Tapping the end icon asks the view model for support channels, and the
     * answer comes back through channelsLD.
     */
    override fun initToolbar() = ToolbarInfo(
        title = "",
        iconModel = IconLocal(
            R.attr.color_bg_fixed_master,
            Icons.icon_helpsupport.getIconUrl()
        ),
        onEndClick = viewModel::getChannels
    )

    // Each model class gets its own view type, bound to a layout and a holder
    private val adapter = SelectDocumentAdapter().apply {
        val longButtonHolder = ActualizationHolders.LongButtonViewHolder { action ->
            viewModel.onClick(action)
        }
        // The type number is the map size before insertion. On an adapter whose map starts empty,
        // the three rows here get types 0, 1 and 2 in that order.
        val longButtonType = entities.size
        if (!entities.containsKey(LongButtonModel::class.java)) {
            entities[LongButtonModel::class.java] = longButtonType
        }
        itemsTyped[longButtonType] = BaseAdapterItemModel(R.layout.item_additional_button_big, longButtonHolder)
        itemTypes.add(longButtonType)

        val diiaButtonHolder = ActualizationHolders.DiaButtonViewHolder { action ->
            viewModel.onClick(action)
        }
        val diiaButtonType = entities.size
        if (!entities.containsKey(DiiaButtonModel::class.java)) {
            entities[DiiaButtonModel::class.java] = diiaButtonType
        }
        itemsTyped[diiaButtonType] =
            BaseAdapterItemModel(R.layout.item_additional_button_dia_actualization, diiaButtonHolder)
        itemTypes.add(diiaButtonType)

        // Plain strings are shown as centered text rows, and this holder takes no click handler.
        val centerTextHolder = ActualizationHolders.CenterTextViewHolder()
        val centerTextType = entities.size
        if (!entities.containsKey(String::class.java)) {
            entities[String::class.java] = centerTextType
        }
        itemsTyped[centerTextType] = BaseAdapterItemModel(R.layout.item_select_docs_text_center, centerTextHolder)
        itemTypes.add(centerTextType)
    }

    override fun initViews() {
        super.initViews()
        binding.rvButtons.attachAdapter(adapter)
        binding.rvButtons.itemAnimator = DefaultItemAnimator()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.goToDiiaDocumentsLiveData, navigator::goToDiiaDocuments)
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
        // The whole row list is passed to the adapter. The adapter's view types are registered
        // during property initialization, before this binding runs.
        bindDataTo(viewModel.selectDocsButtonsLiveData, adapter::addButtons)
        bindDataTo(viewModel.goToOtherDocumentsInfoLiveData) {
            navigator.goToOtherDocumentsInfo()
        }
        bindDataTo(viewModel.goToMakePhotoLiveData) {
            // The camera screen opens only after the permission is granted. The `it` here is the
            // photo model from the LiveData event, captured by the inner lambda.
            checkPermissionAndGoTo {
                navigator.goToMakePhoto(it)
            }
        }
    }

    private fun checkPermissionAndGoTo(openCameraScreen: () -> Unit) {
        requestPermission(Manifest.permission.CAMERA, onGranted = {
            openCameraScreen()
        })
    }
}
