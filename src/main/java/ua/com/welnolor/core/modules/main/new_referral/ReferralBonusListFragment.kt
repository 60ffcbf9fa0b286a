/*
 * Shows the list of referred clients and an earnings summary, both read from a ReferralLimitModel
 * passed in the fragment arguments under "CONTACTS_LIST". The adapter is set up when the fragment
 * is constructed, with ReferralClientModel registered as its only view type. initViews fills the
 * two summary texts and attaches the adapter and spacing decoration to the RecyclerView. It then
 * wires the back icon to CoreManager.coreBack and hands clientsArray to the adapter.
 */
package ua.com.welnolor.core.modules.main.new_referral

import android.os.Build
import android.os.Parcelable
import com.example.domain.referral.ReferralClientModel
import com.example.domain.referral.ReferralLimitModel
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.OffsetItemDecoration
import ua.com.welnolor.databinding.FragmentReferralBonusListBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.stub.StubNavigator

class ReferralBonusListFragment : BaseViewBindingFragment<FragmentReferralBonusListBinding>() {

    override val layoutRes: Int = R.layout.fragment_referral_bonus_list

    override val viewModel: NewReferralViewModel =
        getKoinScope().get(NewReferralViewModel::class, null, null)

    override val navigator: StubNavigator =
        getKoinScope().get(StubNavigator::class, null, null)
    /**
     * The view type id is the number of entities registered before this one. With an empty map,
     * ReferralClientModel gets type 0, and itemsTyped[0] ties that type to item_contact_bonus and
     * the holder.
     */
    private val contactsAdapter = BaseViewBindingAdapter().apply {
        // Register the contact holder as the view type for ReferralClientModel items
        val holder = ContactsBonusReferralHolder(CompositeDisposable())
        val size = entities.size
        if (!entities.containsKey(ReferralClientModel::class.java)) {
            entities[ReferralClientModel::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_contact_bonus, holder)
        itemTypes.add(size)
    }

    /**
     * This getter re-reads the arguments bundle on every access, so initViews parses it once for
     * each use. API 33 and later use the typed getParcelable; older versions use the untyped call
     * plus a safe cast. A wrong type, a missing key or any thrown exception gives null.
     */
    private val limitData: ReferralLimitModel? get() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("CONTACTS_LIST", ReferralLimitModel::class.java)
            } else {
                it.getParcelable<Parcelable?>("CONTACTS_LIST") as? ReferralLimitModel
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun initViews() {
        super.initViews()
        binding.youEarnTxt.text =
            limitData?.clientTakeCard + " " + getString(R.string.your_friend_get_card)
        binding.youEarn.text =
            limitData?.earnedCashback + " " + CardsUtils.getRuSymbolCcy("980")
        initContactsAdapter()
        binding.ivBack.setOnClickListener {
            CoreManager.coreBack()
        }
        // This runs after initContactsAdapter, so the RecyclerView already has the adapter when
        // the items arrive.
        contactsAdapter.itemsLoaded(limitData?.clientsArray)
    }

    private fun initContactsAdapter() {
        // The null check means the adapter and the OffsetItemDecoration are added only once to a
        // given RecyclerView. Without it, each call would stack another decoration and add its
        // offsets again.
        if (binding.rvContacts.adapter == null) {
            binding.rvContacts.adapter = contactsAdapter
            binding.rvContacts.addItemDecoration(
                OffsetItemDecoration(
                    binding.root.context.resources.getDimensionPixelSize(R.dimen._8sdp),
                    binding.root.context.resources.getDimensionPixelSize(R.dimen._34sdp),
                )
            )
        }
    }
}
