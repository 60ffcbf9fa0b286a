/*
 * Opens each statement-related screen by packing that screen's arguments into a Bundle under
 * string keys and passing the fragment class to CoreManager.showFragment with a slide animation,
 * while goToMarket instead sends an ACTION_VIEW intent to a store app. Every method takes its host
 * from activity.get(). When that is null, nothing is shown and goToMarket returns false, so calls
 * that arrive without a host are dropped. The keys are plain literals that must match what each
 * opened fragment reads.
 */
package ua.com.welnolor.core.modules.main.wallet.statements

import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.commonwallet.model.CardErrorDescriptionButtonsModel
import com.example.domain.commonwallet.model.CardErrorDescriptionModel
import com.example.domain.commonwallet.model.VideoCallObjModel
import com.example.domain.commonwallet.model.VideoCallTextModel
import com.example.domain.loans.model.LoanModelResponseModel
import com.example.domain.stories.model.StoryModel
import com.example.domain.virtualCard.models.VirtualCardInfo
import java.util.ArrayList
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager.TypeAnim
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.cardBlocked.CardBlockedNewFragment
import ua.com.welnolor.core.modules.main.credits.CreditsFragment
import ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.model.CardData
import ua.com.welnolor.core.modules.main.openNewCard.virtualCard.tariffs.VirtualCardTariffsFragment
import ua.com.welnolor.core.modules.main.profileSettings.stories.StoriesFragment
import ua.com.welnolor.core.modules.main.vodeo_call.details.VideoCallDetailsFragment
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationFrameFragment
import ua.com.welnolor.core.modules.main.wallet.statements.communication.CommunicationsListFragment
import ua.com.welnolor.core.modules.main.wallet.statements.details.StatementDetailsFragment

class StatementsNavigatorImpl : StatementsNavigator() {
    override fun goToTransactionFragment(transaction: TransactionModel) {
        // Starts from initBundle() rather than an empty Bundle, so the arguments also carry
        // whatever that base method puts in; goToFrame does the same.
        val bundle = initBundle().apply {
            putParcelable(
                "transaction_key",
                transaction
            )
        }

        activity.get()?.let { CoreManager.showFragment(it,
            StatementDetailsFragment::class.java,
            bundle,
            true,
            TypeAnim.slide
        ) }
    }

    override fun goToVideoCallDetails(
        videoCallObj: VideoCallObjModel?,
        videoCallText: VideoCallTextModel?,
        buttons: CardErrorDescriptionButtonsModel?
    ) {
        // putParcelable accepts null, so a missing argument is stored as null under its key and
        // the details fragment must expect that.
        val bundle = Bundle().apply {
            putParcelable("VIDEO_CALL_OBJ_KEY", videoCallObj)
            putParcelable("VIDEO_CALL_TEXT_KEY", videoCallText)
            putParcelable("VIDEO_CALL_BUTTONS", buttons)
        }

        activity.get()?.let { CoreManager.showFragment(it,
            VideoCallDetailsFragment::class.java,
            bundle,
            true,
            TypeAnim.slide
        ) }
    }


    override fun goToCardBlocked(card: Card, descriptionModel: CardErrorDescriptionModel) {
        // Each value sits under its own key, and getParcelable gives null for a key it doesn't
        // find, so renaming a key here without changing the fragment's reading code silently loses
        // that argument.
        val bundle = Bundle().apply {
            putParcelable("current_card", card)
            putParcelable("cardBlocked", descriptionModel)
        }

        activity.get()?.let { CoreManager.showFragment(it,
            CardBlockedNewFragment::class.java,
            bundle,
            true,
            TypeAnim.slide
        ) }
    }

    /**
     * The arguments come from CreditsFragment.getBundle, so that fragment owns the layout of this
     * bundle rather than this method.
     */
    override fun goToCredits(loanModels: LoanModelResponseModel) {
        activity.get()?.let { CoreManager.showFragment(it,
            CreditsFragment::class.java,
            CreditsFragment.getBundle(false, true),
            true,
            TypeAnim.slide
        ) }
    }

    override fun goToCommunicationsList() {
        // This is the only screen here shown without adding to the back stack. The true binds by
        // position to showFragment's sixth parameter (cleanStack), so reordering that signature
        // changes its meaning; needToReturnCode stays false.
        activity.get()?.let { CoreManager.showFragment(it,
            CommunicationsListFragment::class.java,
            null,
            false,
            TypeAnim.slide,
            true,
            false,
        ) }
    }

    override fun goToFrame(url: String) {
        val bundle = initBundle().apply {
            putString("URL_KEY", url)
        }
        activity.get()?.let { CoreManager.showFragment(it,
            CommunicationFrameFragment::class.java,
            bundle,
            true,
            TypeAnim.slide
        ) }
    }

    override fun goToOpenCard(virtualCard: CardData, virtualCardInfo: VirtualCardInfo) {
        activity.get()?.let { CoreManager.showFragment(it,
            VirtualCardTariffsFragment::class.java,
            bundleOf(
                "CARD" to virtualCard,
                "virtual_card_info" to virtualCardInfo,
            ),
            true,
            TypeAnim.slide
        ) }
    }

    override fun goToMarket(packageName: String): Boolean {
        activity.get()?.apply {
            val uri = "market://details?id=$packageName".toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // resolveActivity returns null when no installed app handles the URI, so the intent is
            // only started when some app can open it. Otherwise, or when there is no activity, the
            // method falls through to false.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
                return true
            }
        }
        return false
    }

    override fun goToStories(
        stories: ArrayList<StoryModel>,
        index: Int,
    ) {
        // Unlike the other calls, this one passes eight arguments: the two falses sit in the
        // cleanStack and needToReturnCode slots, and R.id.stories_content_frame goes in as the
        // eighth.
        activity.get()?.let { CoreManager.showFragment(it,
            StoriesFragment::class.java,
            bundleOf(
                "STORIES_KEY" to stories,
                "STORY_INDEX_KEY" to index
            ),
            true,
            TypeAnim.slide,
            false,
            false,
            R.id.stories_content_frame
        ) }
    }
}
