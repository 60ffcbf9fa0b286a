/*
 * Shows the consumers documents screen and opens each document outside the app. initViews adds
 * spacing to the list and asks the view model to build its buttons. subscribeViewModel feeds
 * buttonsLiveData into the buttons adapter, whose holder reports taps back through onClick. A tap
 * first logs an analytics event for the chosen OpenDoc and then starts an ACTION_VIEW intent for
 * its link.
 */
package ua.com.welnolor.core.modules.main.for_consumers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.example.core.utils.LogUtils
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.for_consumers.adapter.ForConsumersHolder
import ua.com.welnolor.core.modules.main.for_consumers.model.ConsumersButton
import ua.com.welnolor.core.modules.main.for_consumers.model.OpenDoc
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.databinding.FragmentForConsumersBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.views.motion.ToolbarInfo

class ForConsumersFragment : BaseViewBindingFragment<FragmentForConsumersBinding>() {

    override val layoutRes: Int = R.layout.fragment_for_consumers

    override val viewModel: ForConsumersViewModel by viewModel()

    override val navigator: StubNavigator = get()

    override val rvButtonsRes: Int?
        get() = R.id.rvInfo

    override val toolbarViewRes: Int? = R.id.toolbarView

    private val analytics: ABAnalytics = get()

    /**
     * Adds a view type for ConsumersButton to the base adapter. The new type id is the number of
     * entity types already registered. For example, with none registered the class maps to 0, and
     * itemsTyped[0] gets item_for_consumer with a holder wired to onClick.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val holder = ForConsumersHolder.ButtonViewHolder(::onClick)
            // Register the button type once and bind it to its holder and layout
            val size = entities.size
            if (!entities.containsKey(ConsumersButton::class.java)) {
                entities[ConsumersButton::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(R.layout.item_for_consumer, holder)
            itemTypes.add(size)
        }
    }

    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(getString(R.string.for_consumers_title), onStartClick = {
            navigator.back()
        })
    }

    override fun initViews() {
        super.initViews()
        addItemDecorationToButtons(
            OffsetItemDecoration(
                requireContext().resources.getDimensionPixelSize(R.dimen._16sdp),
                0
            )
        )
        // The view model needs the Context here only to resolve the button labels from string
        // resources.
        viewModel.initButtons(requireContext())
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.buttonsLiveData, buttonsAdapter::itemsLoaded)
    }

    /**
     * With no attached activity, the tap is still logged to analytics but nothing opens. If no app
     * can handle the link, the exception is logged and the screen stays as it is.
     */
    private fun onClick(item: OpenDoc) {
        logEvent(item)
        try {
            activity?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                // Limits the match to activities that can be opened from a browser-style link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                it.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            LogUtils.log(e)
        }
    }

    private fun logEvent(item: OpenDoc) {
        // This when is used as an expression with no else branch, so it must cover every OpenDoc
        // subtype. A new document type will not compile until it gets an event here.
        val event = when (item) {
            is OpenDoc.OpenTermsAndCondition -> ProfileAnalytics.Action.RulesRules
            is OpenDoc.OpenOperationProcedure -> ProfileAnalytics.Action.RulesOrocedureWithOverdueDebt
            is OpenDoc.OpenCollectionCompanyInfo -> ProfileAnalytics.Action.RulesCollectionCompanies
            is OpenDoc.POpenRepaymentProcedure -> ProfileAnalytics.Action.RulesMethodOfRepayment
            is OpenDoc.OpenTerms -> ProfileAnalytics.Action.RulesRegulationOverdueDebt
            is OpenDoc.OpenAssignmentProcedure -> ProfileAnalytics.Action.RulesCedingRightOfClaim
            is OpenDoc.OpenLenderNotice -> ProfileAnalytics.Action.RulesAuthorizedRepresentative
        }
        // Every event is sent with the same fixed screen label.
        analytics.profile.sendClientEvent(event, "profile")
    }

}
