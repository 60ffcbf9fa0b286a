/*
 * Shows an error screen whose title, body text and bottom-button label come from fragment
 * arguments. It also shows a two-column grid of buttons supplied by ActualizationViewModel.
 * initViews fills the views and calls initBaseButtonRecycler, which sets the grid layout and asks
 * the view model to build the result buttons. subscribeViewModel feeds resultButtonsLiveData into
 * the inherited buttonsAdapter. The bottom button navigates back.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.error

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator

class ErrorFragment : BaseInfoFragment() {

    override val viewModel by viewModel<ActualizationViewModel>()
    override val navigator: StubNavigator = get()

    override fun initViews() {
        super.initViews()
        initBaseButtonRecycler()
        binding.run {
            // When an argument is missing, that view keeps its layout default; the text view is
            // made visible only when TEXT is present.
            arguments?.getString("TITLE")?.let {
                tvTitle.text = it
            }
            arguments?.getString("TEXT")?.let {
                tvText.text = it
                tvText.visible()
            }
            // Falls back to the to_main_screen string when no SUCCESS_BTN_TEXT argument is given.
            tvAction.text = arguments?.getString("SUCCESS_BTN_TEXT") ?: getString(R.string.to_main_screen)
            ivBack.gone()
            ivWarning.visible()
            bgTop.setImageResource(R.drawable.shape_bg_info)
            onClickBottomBtn = {
                navigator.back()
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        val resultButtonsAdapter = buttonsAdapter
        bindDataTo(viewModel.resultButtonsLiveData, resultButtonsAdapter::itemsLoaded)
    }

    /**
     * Returns true for every back press.
     */
    override fun customOnBackPressed(): Boolean = true

    fun initBaseButtonRecycler() {
        binding.run {
            // Two columns in a vertical staggered grid; the view model is then asked to prepare
            // the base buttons.
            rvButtons.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            viewModel.initResultBaseButtons()
        }
    }
}
