/*
 * Declares the story-image preload contract: downloadImages loads URLs at a given size through
 * Glide, and two LiveData report the finished map or a failure.
 */
package ua.com.welnolor.core.modules.cardOrder.stories

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import com.bumptech.glide.RequestManager
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CardOrderStoriesViewModel : BaseViewModel() {
    abstract fun downloadImages(
        glideRequestManager: RequestManager,
        imageUrls: List<String>,
        height: Int,
        width: Int
    )

    abstract val downloadedImages: LiveData<HashMap<String, Drawable>>

    abstract val failDownloadImage: LiveData<Unit>
}
