/*
 * Shows a success screen with a link taken from the fragment arguments and lets the user send that
 * link as plain text. The share icon sends it to any app that accepts text. Each row of a
 * three-item messenger list sends it to one messenger package through goToMessenger. If that
 * messenger cannot be started, the user is sent to its store page. The adapter is built when the
 * fragment is constructed, so it is ready by the time initViews attaches it to the list.
 */
package ua.com.welnolor.core.modules.main.business.signatureClient

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.refferal_program.MessangerItem
import ua.com.welnolor.core.modules.main.refferal_program.holders.MessengerHolder
import ua.com.welnolor.databinding.FragmentSuccessAccessBinding
import ua.com.welnolor.utils.stub.StubViewModel

class SuccessAccessFragment : BaseViewBindingFragment<FragmentSuccessAccessBinding>() {

    companion object{
        const val LINK = "LINK"

        private const val viberPackage = "com.viber.voip"
        private const val telegramPackage = "org.telegram.messenger"
        private const val fbPackage = "com.facebook.orca"

        private const val MARKET_SCHEME = "market://details?id="
        private const val REQUEST_CODE = 2526
    }


        /**
         * Read from the arguments on every access, so it is null when the fragment was created
         * without a LINK entry.
         */
        private val link: String?
            get() = arguments?.getString(LINK)

        override val layoutRes = R.layout.fragment_success_access

        override val viewModel: StubViewModel by viewModel()

        /**
         * Resolved from the Koin scope when the fragment instance is created, not lazily.
         */
        override val navigator: SignatureClientNavigator = getKoinScope().get()


        override fun initViews() {
            super.initViews()
            binding.rvMessengers.adapter = messengerAdapter
            messengerAdapter.itemsLoaded(getMessengers())
            binding.btnNext.setOnClickListener { navigator.back() }
            binding.ivShare.setOnClickListener { val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // A missing link is sent as empty text rather than skipping the share.
                intent.putExtra(Intent.EXTRA_TEXT, link?:"")
                startActivityForResult(intent, REQUEST_CODE)}
            // A null link leaves the URL label empty.
            binding.tvReferralUrl.text = link
        }

        // Registers the messenger item type with its holder and layout
        private val messengerAdapter = BaseViewBindingAdapter().apply {
            // Every row click goes back to goToMessenger with the clicked item.
            val holder = MessengerHolder(this@SuccessAccessFragment::goToMessenger)
            // The type id is the current entity count, so on an empty adapter the messenger type
            // becomes 0. The class is mapped only if it is not already registered.
            val type = entities.size
            if (!entities.containsKey(MessangerItem::class.java)) {
                entities[MessangerItem::class.java] = type
            }
            itemsTyped[type] = BaseAdapterItemModel(R.layout.item_messanger, holder)
            itemTypes.add(type)
        }

        internal fun goToMessenger(item: MessangerItem) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, link ?: "")
            // Pinning the package makes the send go only to that messenger, never through a
            // chooser.
            intent.setPackage(item.packageMess)
            startActivity(intent, item.packageMess)
        }

        /**
         * Receives the package separately so that a failed launch can open the store page for the
         * same messenger.
         */
        private fun startActivity(intent: Intent, actPackage : String){
            if (activity == null) return
            try {
                // Throws ActivityNotFoundException when no activity in the pinned package accepts
                // the intent, for example when the messenger is not installed.
                activity?.startActivityForResult(intent, REQUEST_CODE)
            }catch (e:ActivityNotFoundException){
                goToMarket(actPackage)
            }
        }


        private fun goToMarket(packageName: String) {
            val uri = Uri.parse(MARKET_SCHEME + packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            if (activity == null) return
            activity?.let { act ->
                if (goToMarket.resolveActivity(act.packageManager) != null) {
                    act.startActivity(goToMarket)
                }
            }

        }

        /**
         * Fixed order: Telegram, Viber, Facebook.
         */
        private fun getMessengers() = mutableListOf<MessangerItem>().apply {
            add(MessangerItem(telegramPackage, R.drawable.ic_telegramm, "Telegram"))
            add(MessangerItem(viberPackage, R.drawable.ic_viber, "Viber"))
            add(MessangerItem(fbPackage, R.drawable.fb_share_ic, "Facebook"))
        }

        override fun customOnBackPressed() = true

    }
