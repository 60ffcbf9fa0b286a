/*
 * Implements the card order photo navigation. Each step pushes a new fragment through the
 * inherited showFragmentBackStack, with a bundle that always holds the order under "CARD_ORDER"
 * plus step-specific extras. openLink instead leaves the app with an ACTION_VIEW intent and
 * reports the result through the delegate.
 */
package ua.com.welnolor.core.modules.cardOrder.photo

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.example.core.utils.LogUtils
import com.example.domain.cardOrder.model.CardOrder
import com.example.domain.cardOrder.model.delegate.CardOrderDelegateModel
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.CardOrderAutoSelfiePhotoFragment
import ua.com.welnolor.core.modules.cardOrder.autoSelfie.preview.CardOrderSelfiePhotoPreviewFragment
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.core.modules.cardOrder.itn.CardOrderInputItnFragment
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData

open class CardOrderPhotoNavigatorImpl : CardOrderPhotoNavigator() {

    override fun goToMakePhoto(cardOrder: CardOrder) {
        // Every destination reads the order under the same "CARD_ORDER" key, so that key must
        // match what the fragments read.
        showFragmentBackStack(
            CardOrderMakePhotoFragment(),
            bundleOf("CARD_ORDER" to cardOrder),
            true
        )
    }

    override fun goToAutoSelfie(cardOrder: CardOrder) {
        showFragmentBackStack(
            CardOrderAutoSelfiePhotoFragment(),
            bundleOf("CARD_ORDER" to cardOrder),
            true
        )
    }

    /**
     * A null createdPhotoUri is stored as null under "preview_photo_file_uri" rather than omitted.
     */
    override fun goToPhotoPreview(cardOrder: CardOrder, createdPhotoUri: Uri?) {
        showFragmentBackStack(
            CardOrderPhotoPreviewFragment(),
            bundleOf(
                "CARD_ORDER" to cardOrder,
                "preview_photo_file_uri" to createdPhotoUri
            ),
            true
        )
    }

    override fun goToSelfiePhotoPreview(cardOrder: CardOrder, data: LiveSelfiePreviewData) {
        showFragmentBackStack(
            CardOrderSelfiePhotoPreviewFragment(),
            bundleOf("CARD_ORDER" to cardOrder, "preview_data_to_send" to data),
            true
        )
    }

    /**
     * The ITN step gets the same photo URI key as the photo preview, so the photo travels on with
     * the order.
     */
    override fun goToInputItnPreview(cardOrder: CardOrder, createdPhotoUri: Uri?) {
        showFragmentBackStack(
            CardOrderInputItnFragment(),
            bundleOf(
                "CARD_ORDER" to cardOrder,
                "preview_photo_file_uri" to createdPhotoUri
            ),
            true
        )
    }

    override fun openLink(cardOrder: CardOrder, delegate: CardOrderDelegate) {
        // Uri.parse does not validate its input, so a malformed link only fails when the intent is
        // started.
        val webpage: Uri = Uri.parse(cardOrder.link)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // BROWSABLE limits the targets to activities that accept links opened from a browser.
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = webpage
        }

        try {
            (activity.get() as? FragmentActivity)?.startActivity(intent)
            // Reached only when startActivity did not throw. It reports the order's cmd together
            // with the fixed action string.
            delegate.onAuthEvent(
                CardOrderDelegateModel.Action(
                    cardOrder.cmd,
                    "diya_opened"
                )
            )
        } catch (e: Exception) {
            // When no app handles the link, an ActivityNotFoundException lands here. It is logged
            // and the delegate is not notified.
            LogUtils.log(e)
        }
    }

}
