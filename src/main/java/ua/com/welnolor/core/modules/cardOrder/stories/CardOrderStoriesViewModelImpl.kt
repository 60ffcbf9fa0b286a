/*
 * Loads every story image with Glide and publishes them all at once. Each finished load is stored
 * by URL, and once every URL is present the whole map is posted and progress ends. Any failed load
 * ends progress and signals failDownloadImage.
 */
package ua.com.welnolor.core.modules.cardOrder.stories

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

class CardOrderStoriesViewModelImpl : CardOrderStoriesViewModel() {

    override val downloadedImages = MutableLiveData<HashMap<String, Drawable>>()
    override val failDownloadImage = MutableLiveData<Unit>()

    private val downloadingImages = HashMap<String, Drawable>()

    private var imageUrls: List<String> = listOf()

    override fun downloadImages(
        glideRequestManager: RequestManager,
        imageUrls: List<String>,
        height: Int,
        width: Int
    ) {
        onStartProgress.value = Unit
        this.imageUrls = imageUrls
        downloadingImages.clear()
        imageUrls.forEach {
            glideRequestManager
                .asDrawable()
                .load(it)
                .apply(RequestOptions().fitCenter())
                .into(
                    ImageLoaderTarget(
                        it,
                        width,
                        height,
                        { url, drawable -> saveDrawableImage(url, drawable) },
                        { url -> errorDownloadImage(url) }
                    )
                )
        }
    }

    private fun saveDrawableImage(url: String, drawable: Drawable) {
        downloadingImages[url] = drawable
        // Duplicate URLs share one key, so with a list of 'a' and 'a' the map holds 1 entry
        // against 2 and is never published. An empty list starts no loads and publishes nothing.
        if (downloadingImages.size == imageUrls.size) {
            downloadedImages.value = downloadingImages
            onEndProgress.value = Unit
        }
    }

    private fun errorDownloadImage(url: String) {
        failDownloadImage.value = Unit
        onEndProgress.value = Unit
    }
}
