/*
 * Implements the activity navigator by packing each call's data into a Bundle and asking
 * CoreManager to show the matching fragment on the current activity with slide animation. Every
 * method first reads activity.get() and returns silently when it is null, so calls made with no
 * activity available do nothing. showNetworkNotification resolves a title and body from the
 * notification's text or string resource, then, by style, shows an in-app dialog, opens a full
 * info screen, or does nothing; for dialogs it also schedules a check that may finish a
 * FragmentEnvironment activity.
 */
package ua.com.welnolor

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.os.bundleOf

import com.example.core.api.Consts
import com.example.domain.business.fop.model.FopSignature
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.fast_cash_fop.model.FastCashFopModel
import com.example.domain.session.model.NetworkNotification
import com.example.domain.session.model.NetworkNotificationType
import com.example.domain.session.model.StyleType
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.virtualCard.models.StateSupportCardInfo

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.fragment_environment.FragmentEnvironment
import ua.com.welnolor.core.modules.main.business.authClientBank.fragments.openAccount.OpenAccountSignFragment
import ua.com.welnolor.core.modules.main.business.signatureClient.SignatureClientFragment
import ua.com.welnolor.core.modules.main.credits.quickCash.confirm.QuickCashConfirmFragment
import ua.com.welnolor.core.modules.main.oneClickQuickCash.OneClickQuickCashFragment
import ua.com.welnolor.core.modules.main.signing_screen.MasterKeySignignScreenFragment
import ua.com.welnolor.core.modules.main.supportCard.receive.SupportCardFragment
import ua.com.welnolor.core.modules.mainInfoFragment.SuccessInfoFragment
import ua.com.welnolor.core.modules.mainInfoFragment.WarningInfoFragment

class BaseActivityNavigatorImpl : BaseActivityNavigator() {

    /**
     * The key and model go under FAST_CASH_FOP_KEY_EXTRA and FAST_CASH_FOP_EXTRA, which the
     * confirm fragment has to read with the same names; putParcelable requires the model to be
     * Parcelable.
     */
    override fun goToFastCashFop(key: String, fastCashFopModel: FastCashFopModel) {
        val args = Bundle()
        args.putString("FAST_CASH_FOP_KEY_EXTRA", key)
        args.putParcelable("FAST_CASH_FOP_EXTRA", fastCashFopModel)
        CoreManager.showFragment(
            activity.get() ?: return,
            QuickCashConfirmFragment::class.java,
            args,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * bundleOf checks each value's type at runtime and throws for types a Bundle cannot hold, so
     * BaseConfirm has to be one it accepts, such as Parcelable or Serializable.
     */
    override fun goToSignFop(data: BaseConfirm, ref: String) {
        CoreManager.showFragment(
            activity.get() ?: return,
            OpenAccountSignFragment::class.java,
            bundleOf(
                "CONFIRM_INFO_KEY" to data,
                "REF_KEY" to ref
            ),
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToMasterSigning(infoFop: OpenSigningScreen.ItemsInfo, ref: String) {
        CoreManager.showFragment(
            activity.get() ?: return,
            MasterKeySignignScreenFragment::class.java,
            bundleOf(
                "item_info" to infoFop,
                "ref" to ref
            ),
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToSupportCard(cardInfo: StateSupportCardInfo, isRemindLater: Boolean) {
        val args = Bundle()
        args.putParcelable("CARD_INFO_KEY", cardInfo)
        args.putBoolean("REMIND_LATER_KEY", isRemindLater)
        CoreManager.showFragment(
            activity.get() ?: return,
            SupportCardFragment::class.java,
            args,
            true, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    /**
     * Unlike the fast cash, sign, master signing and support card methods, this one and
     * goToOneClickQuickCash pass false as the first showFragment flag; the other flags match.
     */
    override fun goToFopSignature(key: String, data: FopSignature) {
        CoreManager.showFragment(
            activity.get() ?: return,
            SignatureClientFragment::class.java,
            bundleOf(
                "DATA" to data,
                "KEY" to key
            ),
            false, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun goToOneClickQuickCash(key: String) {
        CoreManager.showFragment(
            activity.get() ?: return,
            OneClickQuickCashFragment::class.java,
            bundleOf("key" to key),
            false, CoreManager.TypeAnim.slide, false, true, false
        )
    }

    override fun showNetworkNotification(notification: NetworkNotification) {
        // This local name shadows the activity property, so the SCREEN branch below reads the
        // property again through this.activity.
        val activity = activity.get() ?: return

        val hasSubMessage = notification.subMessage.isNotEmpty()
        val hasMessage = notification.message.isNotEmpty()
        val message: String
        val subMessage: String
        val messageRes = notification.messageRes
        // Text is resolved in priority order and the body always ends up non-empty. With both
        // strings, message is the title and subMessage the body. With only one, it becomes the
        // body and the title is empty, so message "Saved" with empty subMessage gives title "" and
        // body "Saved". With neither, the string resource fills the body; with nothing at all the
        // method returns and shows nothing.
        when {
            hasSubMessage && hasMessage -> {
                message = notification.message
                subMessage = notification.subMessage
            }
            hasMessage -> {
                message = ""
                subMessage = notification.message
            }
            hasSubMessage -> {
                message = ""
                subMessage = notification.subMessage
            }
            messageRes != null -> {
                message = ""
                subMessage = activity.getString(messageRes)
            }
            else -> return
        }

        // IGNORE still passes through the text checks above, so a notification with no text
        // returns before this point whatever its style.
        when (notification.style) {
            StyleType.TOAST -> {
                // After the dialog closes, finish the environment activity if nothing but the dialog is left
                val dismissListener = object : InAppFragmentDialog.DismissListener {
                    override fun onDismiss() {
                        // The check is posted to the main looper and delayed by
                        // Consts.MIDDLE_DEBOUNCE, so the fragment list is read after that delay
                        // instead of inside the dismiss callback.
                        Looper.getMainLooper()?.let {
                            val handler = Handler(it)

                            handler.postDelayed({

                                val isEmpty = activity.supportFragmentManager.fragments.isEmpty()
                                // True when exactly one fragment remains and a fragment is
                                // registered under the dialog's class-name tag, meaning the dialog
                                // is the only thing left.
                                val isOneFragment =
                                    with(activity.supportFragmentManager) {
                                        if (fragments.size == 1 && findFragmentByTag(
                                                InAppFragmentDialog::class.java.name
                                            ) != null
                                        ) {
                                            true
                                        } else {
                                            false
                                        }
                                    }
                                // Only FragmentEnvironment activities are finished; any other
                                // activity stays open even when its fragment list is empty.
                                if ((isEmpty || isOneFragment) && activity is FragmentEnvironment) {
                                    activity.finish()
                                }
                            }, Consts.MIDDLE_DEBOUNCE)
                        }
                    }
                }

                // All three types share the same dismiss listener, so the finish check runs after
                // success, error and info dialogs alike.
                when (notification.type) {
                    NetworkNotificationType.SUCCESS ->
                        InAppFragmentDialog.showSuccess(
                            subMessage,
                            message,
                            activity,
                            notification.header,
                            dismissListener
                        )
                    NetworkNotificationType.ERROR -> {
                        InAppFragmentDialog.showError(
                            subMessage,
                            message,
                            activity,
                            notification.header,
                            dismissListener
                        )
                    }
                    NetworkNotificationType.INFO -> {
                        InAppFragmentDialog.showInfo(
                            message,
                            subMessage,
                            activity,
                            notification.header,
                            dismissListener
                        )
                    }
                }
            }
            StyleType.SCREEN -> {
                // The title comes from message, which is empty unless the notification had both
                // texts, so in the single-text and resource cases TITLE is empty and only TEXT is
                // set.
                val args = bundleOf(
                    "TITLE" to message,
                    "TEXT" to subMessage
                )
                when (notification.type) {
                    NetworkNotificationType.SUCCESS -> {
                        // The seventh showFragment flag is false on these screens, while the goTo
                        // methods above pass true there.
                        CoreManager.showFragment(
                            this.activity.get() ?: return,
                            SuccessInfoFragment::class.java,
                            args,
                            true, CoreManager.TypeAnim.slide, false, false, false
                        )
                    }
                    NetworkNotificationType.ERROR -> {
                        CoreManager.showFragment(
                            this.activity.get() ?: return,
                            WarningInfoFragment::class.java,
                            args,
                            true, CoreManager.TypeAnim.slide, false, false, false
                        )
                    }
                    // INFO reuses SuccessInfoFragment; only ERROR opens WarningInfoFragment.
                    NetworkNotificationType.INFO -> {
                        CoreManager.showFragment(
                            this.activity.get() ?: return,
                            SuccessInfoFragment::class.java,
                            args,
                            true, CoreManager.TypeAnim.slide, false, false, false
                        )
                    }
                }
            }
            StyleType.IGNORE -> {
            }
        }
    }
}
