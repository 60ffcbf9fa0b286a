/*
 * Shows the ranking screen for one loyalty program. Header labels and a progress bar are filled
 * from an AtbDataModel passed in the arguments. A list of ranking rows, plus contact-permission,
 * invite and no-contacts cards, comes from the activity-scoped view model. The ranking type
 * argument, which defaults to ATB, picks the string resources for the toolbar and labels, and
 * MADE_UA hides the savings row. Whenever contacts permission is held, whether on resume or right
 * after it is granted, the ranking is rebuilt, the position label is refreshed and a phone book
 * update is requested.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.app.ActivityCompat
import com.example.core.api.Consts
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.AtbRankingModel
import com.example.domain.loyaltyPrograms.model.AtbRankingType
import com.example.domain.tools.models.ToolsLogin
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsNavigator
import ua.com.welnolor.core.modules.main.loyaltyPrograms.LoyaltyProgramsViewModel
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.ContactsPermission
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.Invite
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.LoyaltyProgramRankingType
import ua.com.welnolor.core.modules.main.loyaltyPrograms.atb.ranking.model.NoAtbContacts
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.AtbContactsPermissionHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.AtbInviteHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.AtbNoAtbContactsHolder
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.AtbRankingViewHolder
import ua.com.welnolor.core.utils.analytics.models.LoyaltyProgramAnalytics
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentLoyaltyProgramAtbRankingBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.views.motion.ToolbarInfo

// Reads a parcelable argument on every API level; a missing or unreadable value gives null.
private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? = try {
    // On API 33 and newer the typed overload is used. Older levels use the untyped call plus a
    // safe cast, so a stored value of another class yields null instead of throwing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
} catch (e: Exception) {
    null
}

/**
 * All three arguments are optional. If they are missing, the data is null, the type is ATB and
 * isMadeUa is false, and the header labels that depend on the data stay empty.
 */
class LoyaltyProgramAtbRankingFragment : BaseViewBindingFragment<FragmentLoyaltyProgramAtbRankingBinding>() {
    companion object {
        /**
         * These are the argument keys that the creator of this fragment must use when filling its
         * bundle.
         */
        const val ATB_DATA = "ATB_DATA"
        const val RANKING_TYPE = "RANKING_TYPE"
        const val IS_MADE_UA = "IS_MADE_UA"
    }

    override val layoutRes = R.layout.fragment_loyalty_program_atb_ranking
    /**
     * The view model is scoped to the activity, so rankingData and userInfoData belong to the same
     * instance that other screens of that activity see.
     */
    override val viewModel: LoyaltyProgramsViewModel by activityViewModel()
    override val navigator: LoyaltyProgramsNavigator = getKoinScope().get()
    /**
     * This is the list that receives the item decoration added in onViewCreated.
     */
    override val rvButtonsRes = R.id.rvAnalytics
    override val toolbarViewRes = R.id.toolbarView

    /**
     * The bundle is read again on every access rather than cached, and each method here reads it
     * several times.
     */
    private val atbData: AtbDataModel?
        get() = arguments?.getParcelableCompat(ATB_DATA)

    /**
     * A missing or unreadable type falls back to ATB, and the toolbar and labels follow that
     * choice.
     */
    private val type: LoyaltyProgramRankingType
        get() = arguments?.getParcelableCompat<LoyaltyProgramRankingType>(RANKING_TYPE) ?: LoyaltyProgramRankingType.ATB

    /**
     * A missing key gives false. This flag goes to the view model with every initRanking call.
     */
    private val isMadeUa: Boolean
        get() = arguments?.getBoolean(IS_MADE_UA) == true

    /**
     * The permission is checked on every read, so a change made in system settings while the
     * screen was paused shows up on the next check.
     */
    private val isContactsGranted: Boolean
        get() = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    /**
     * The title resource is chosen by ranking type, and each of the three types has its own title.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            title = getString(
                when (type) {
                    LoyaltyProgramRankingType.ATB -> R.string.lp_atb_analytics_title
                    LoyaltyProgramRankingType.CASHBACK -> R.string.lp_cb_analytics_title
                    LoyaltyProgramRankingType.MADE_UA -> R.string.cashback_title_made_ua
                }
            )
        )
    }

    // Registers each item model with its layout and view holder.
    override fun initButtonsAdapter(): BaseViewBindingAdapter = super.initButtonsAdapter().apply {
        // Each view type is the map size taken just before its class is added. If the base adapter
        // already holds two classes and none of these four, they get 2, 3, 4 and 5.
        val rankingViewType = entities.size
        if (!entities.containsKey(AtbRankingModel::class.java)) {
            entities.put(AtbRankingModel::class.java, rankingViewType)
        }
        itemsTyped.put(rankingViewType, BaseAdapterItemModel(R.layout.item_atb_ranking, AtbRankingViewHolder()))
        itemTypes.add(rankingViewType)

        val permissionViewType = entities.size
        if (!entities.containsKey(ContactsPermission::class.java)) {
            entities.put(ContactsPermission::class.java, permissionViewType)
        }
        // Tapping the permission card starts the analytics-logged permission request below.
        itemsTyped.put(permissionViewType, BaseAdapterItemModel(R.layout.item_atb_contacts_permission, AtbContactsPermissionHolder {
            requestContactPermission()
        }))
        itemTypes.add(permissionViewType)

        val inviteViewType = entities.size
        if (!entities.containsKey(Invite::class.java)) {
            entities.put(Invite::class.java, inviteViewType)
        }
        itemsTyped.put(inviteViewType, BaseAdapterItemModel(R.layout.item_atb_invite, AtbInviteHolder {
            inviteFriend()
        }))
        itemTypes.add(inviteViewType)

        val noContactsViewType = entities.size
        if (!entities.containsKey(NoAtbContacts::class.java)) {
            entities.put(NoAtbContacts::class.java, noContactsViewType)
        }
        // This item reuses the permission card layout with a different holder. Its first callback
        // opens the invite flow and its second removes the card from the list.
        itemsTyped.put(noContactsViewType, BaseAdapterItemModel(R.layout.item_atb_contacts_permission, AtbNoAtbContactsHolder({
            noContactsInvite()
        }, {
            closeNoAbtContactsMessage()
        })))
        itemTypes.add(noContactsViewType)
    }

    /**
     * The view model builds the ranking before rankingData is bound, so the adapter receives
     * whatever initRanking produces.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // When the data argument is missing, the ranking passed here is null.
        viewModel.initRanking(atbData?.ranking, requireContext(), isMadeUa)
        bindDataTo(viewModel.userInfoData, ::userInfoLoaded)
        bindDataTo(viewModel.rankingData, buttonsAdapter::itemsLoaded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type-specific saved-percent text is formatted with the client's global rating
        // string.
        binding.tvGlobalRating.text = String.format(
            getString(
                when (type) {
                    LoyaltyProgramRankingType.ATB -> R.string.lp_atb_discount_saved
                    LoyaltyProgramRankingType.CASHBACK -> R.string.lp_cb_discount_saved
                    LoyaltyProgramRankingType.MADE_UA -> R.string.cashback_made_ua_saved
                }
            ),
            atbData?.totalRanking?.clientGlobalRating
        )
        binding.tvAtb.setText(
            when (type) {
                LoyaltyProgramRankingType.ATB -> R.string.lp_atb_saved
                LoyaltyProgramRankingType.CASHBACK -> R.string.lp_cb_saved
                LoyaltyProgramRankingType.MADE_UA -> R.string.cashback_made_ua_rating
            }
        )
        binding.tvSale.setText(
            when (type) {
                LoyaltyProgramRankingType.ATB -> R.string.lp_atb_rating
                LoyaltyProgramRankingType.CASHBACK -> R.string.lp_cb_rating
                LoyaltyProgramRankingType.MADE_UA -> R.string.cashback_made_ua_rating
            }
        )
        // A rating of "12" is shown as "12%". With no rating the text is set to null.
        binding.tvRating.text = atbData?.totalRanking?.clientGlobalRating?.let { "$it%" }
        // The rating string is parsed as a double and truncated, so "12.7" gives 12. A missing or
        // unparseable value gives 0 through orZero.
        binding.progressBarCategory.setProgress(
            atbData?.totalRanking?.clientGlobalRating?.toDoubleOrNull()?.toInt().orZero(),
            Consts.LONG_DEBOUNCE
        )

        // The USER entry is the current client's own row in the ranking list.
        val userRanking = atbData?.ranking?.find { it.type == AtbRankingType.USER }
        // The client's contact saving is preferred. If it is null, the total amountSale is used
        // instead, so a value of 150 becomes "150" before getWithCurrency adds UAH.
        binding.tvAtbAmount.text = (userRanking?.contactSaving ?: atbData?.amountSale?.toString())?.getWithCurrency("UAH")
        // Without contacts permission the position shows "#?". With permission, a missing position
        // hides both the value and its label.
        binding.tvSaleAmount.text = if (isContactsGranted) {
            when (type) {
                LoyaltyProgramRankingType.ATB,
                LoyaltyProgramRankingType.CASHBACK -> {
                    if (userRanking?.contactPosition == null) {
                        binding.tvSaleAmount.gone()
                        binding.tvSale.gone()
                    }
                    userRanking?.contactPosition?.toString()
                }

                LoyaltyProgramRankingType.MADE_UA -> {
                    if (atbData?.clientPosition == null) {
                        binding.tvSaleAmount.gone()
                        binding.tvSale.gone()
                    }
                    // For MADE_UA the position comes from the client-level field, not from the
                    // USER ranking row.
                    atbData?.clientPosition
                }
            }
        } else {
            "#?"
        }
        // MADE_UA hides the savings row, which overrides the label text set just above.
        if (type == LoyaltyProgramRankingType.MADE_UA) {
            binding.tvAtb.gone()
            binding.tvAtbAmount.gone()
        }

        // The 14sdp start and end offsets are added only while the list has no decoration, so a
        // second pass does not stack them.
        if (binding.rvAnalytics.itemDecorationCount == 0) {
            addItemDecorationToButtons(
                OffsetItemDecoration(
                    startOffsetPx = requireContext().resources.getDimensionPixelSize(R.dimen._14sdp),
                    endOffsetPx = requireContext().resources.getDimensionPixelSize(R.dimen._14sdp)
                )
            )
        }
        // The avatar is drawn at once from any user info the view model already holds.
        viewModel.userInfoData.value?.let { userInfoLoaded(it) }
    }

    /**
     * Returning from system settings with the permission now granted refreshes the ranking without
     * any tap.
     */
    override fun onResume() {
        super.onResume()
        if (isContactsGranted) {
            contactsGranted()
        }
    }

    /**
     * The same placeholder drawable is passed twice to loadCircleImage for the avatar.
     */
    private fun userInfoLoaded(userInfo: ToolsLogin) {
        binding.ivUserPhoto.loadCircleImage(
            userInfo.clientData.avatar,
            R.drawable.ic_avatart_placeholder,
            R.drawable.ic_avatart_placeholder
        )
    }

    /**
     * The analytics event is sent before the prompt, so it is logged whatever the user answers.
     */
    private fun requestContactPermission() {
        abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.LOYALTY_ATB_CONTACTS_REQUEST_ACCESS)
        permissionController.requestPermissions(
            object : PermissionListener {
                override fun onGranted() {
                    contactsGranted()
                }

                // A denial leaves the screen unchanged, and the permission card stays in place.
                override fun onDenied(permissions: List<String>): Boolean = false
            },
            Manifest.permission.READ_CONTACTS
        )
    }

    /**
     * Both invite paths open the same screen and differ only in the analytics event they send.
     */
    private fun noContactsInvite() {
        abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.LOYALTY_ATB_NO_ATB_CONTACTS_INVITE_FRIEND)
        goToInviteFriend()
    }

    private fun inviteFriend() {
        abAnalytics.loyaltyProgram.sendClientEvent(LoyaltyProgramAnalytics.EventType.LOYALTY_ATB_INVITE_FRIEND)
        goToInviteFriend()
    }

    private fun goToInviteFriend() {
        navigator.goToInviteFriend()
    }

    /**
     * The first no-contacts item is removed if present. Nothing happens when the list has none.
     */
    private fun closeNoAbtContactsMessage() {
        buttonsAdapter.items.find { it is NoAtbContacts }?.let {
            buttonsAdapter.remove(it)
        }
    }

    /**
     * The ranking is rebuilt now that contacts can be read. Unlike onViewCreated, this does not
     * reveal labels that an earlier missing position hid.
     */
    private fun contactsGranted() {
        viewModel.initRanking(atbData?.ranking, requireContext(), isMadeUa)
        val userRanking = atbData?.ranking?.find { it.type == AtbRankingType.USER }
        binding.tvSaleAmount.text = when (type) {
            LoyaltyProgramRankingType.ATB,
            LoyaltyProgramRankingType.CASHBACK -> userRanking?.contactPosition?.let {
                it.toString()
            }

            LoyaltyProgramRankingType.MADE_UA -> atbData?.clientPosition?.let {
                it.toString()
            }
        }
        // The view model is asked to update the phone book, passing false.
        viewModel.updatePhoneBook(false)
    }
}
