/*
 * Declares the navigation steps of the card order photo flow: taking a photo, auto selfie,
 * previews, the ITN input step and opening the order's external link. Every method takes the
 * current CardOrder so the next screen can continue with it.
 */
package ua.com.welnolor.core.modules.cardOrder.photo

import android.net.Uri
import com.example.domain.cardOrder.model.CardOrder
import ua.com.welnolor.core.modules.cardOrder.CardOrderNavigatorImpl
import ua.com.welnolor.core.modules.cardOrder.delegate.CardOrderDelegate
import ua.com.welnolor.core.modules.main.liveSelfie.preview.model.LiveSelfiePreviewData

abstract class CardOrderPhotoNavigator : CardOrderNavigatorImpl() {

    /**
     * createdPhotoUri is nullable, so the preview screen must handle a missing photo.
     */
    abstract fun goToPhotoPreview(cardOrder: CardOrder, createdPhotoUri: Uri?)

    abstract fun goToMakePhoto(cardOrder: CardOrder)

    abstract fun goToInputItnPreview(cardOrder: CardOrder, createdPhotoUri: Uri?)

    /**
     * The delegate receives the result event after the link is opened.
     */
    abstract fun openLink(cardOrder: CardOrder, delegate: CardOrderDelegate)

    abstract fun goToAutoSelfie(cardOrder: CardOrder)

    abstract fun goToSelfiePhotoPreview(cardOrder: CardOrder, data: LiveSelfiePreviewData)

}
