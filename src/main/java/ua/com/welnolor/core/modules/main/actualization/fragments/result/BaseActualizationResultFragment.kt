/*
 * Base screen for actualization result pages: it fills in button labels from the fragment
 * arguments, hides the back icon and shows a help icon on the right. Both the main button and that
 * icon ask the view model for channels. The channels then come back through channelsLD and open
 * support through the navigator. Result buttons reach buttonsAdapter through
 * resultButtonsLiveData, but they only load once a subclass calls initBaseButtonRecycler.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.result

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.core.modules.main.actualization.ActualizationViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.invisible
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.visible

abstract class BaseActualizationResultFragment: BaseInfoFragment() {

    /**
     * Argument keys for the two button labels; a label whose key is missing keeps its current
     * text.
     */
    companion object {
        const val BUTTON_TEXT = "button_text"
        const val SECOND_BUTTON_TEXT = "second_button_text"
    }

    override val viewModel: ActualizationViewModel by viewModel()
    override val navigator: ActualizationNavigator = getKoinScope().get()

    override fun initViews() {
        super.initViews()

        arguments?.getString(BUTTON_TEXT)?.let {
            binding.tvAction.text = it
        }

        arguments?.getString(SECOND_BUTTON_TEXT)?.let {
            binding.tvSecondAction.apply {
                text = it
                visible()
            }
            // With a second button shown, the main button gets a 16sdp bottom margin so the two
            // stack apart.
            binding.tvAction.apply {
                (this.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                    layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen._16sdp)
                    // Reassigning layoutParams makes the view pick up the changed margin.
                    this.layoutParams = layoutParams
                }
            }
        }

        onClickBtn = { viewModel.getChannels() }

        binding.ivBack.invisible()

        binding.ivRight.apply {
            visible()
            setOnClickListener { viewModel.getChannels() }

            resolveIconModel(
                IconLocal(
                    R.attr.color_bg_fixed_master,
                    Icons.icon_helpsupport.getIconUrl()
                )
            )
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)

        //result buttons
        bindDataTo(viewModel.resultButtonsLiveData, buttonsAdapter::itemsLoaded)
    }

    /**
     * Lays the buttons out in a two-column vertical staggered grid, then asks the view model for
     * the buttons.
     */
    fun initBaseButtonRecycler() {
        binding.rvButtons.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        viewModel.initResultBaseButtons()
    }

}
