/*
 * Shows one image whose Uri arrives as a Parcelable under PHOTO_URI in the fragment arguments.
 * initViews reads it through getPhotoUri and loads it into ivPhoto with loadWithUriWithoutCircle.
 * The view model and navigator are stub types.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages

import android.net.Uri
import android.os.Build
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentPhotoPreviewBinding
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class PhotoPreviewFragment : BaseViewBindingFragment<FragmentPhotoPreviewBinding>() {

    companion object {
        const val PHOTO_URI = "PHOTO_URI"
    }

    override val layoutRes: Int = R.layout.fragment_photo_preview
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Yields null for missing arguments, a missing key, a non-Uri value or any exception. API 33
     * and later use the typed getParcelable; older levels use a safe cast.
     */
    private fun getPhotoUri(): Uri? {
        return try {
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(PHOTO_URI, Uri::class.java)
                } else {
                    bundle.getParcelable(PHOTO_URI) as? Uri
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
    }

    override fun initViews() {
        super.initViews()
        // This loads once per view setup, unlike the document preview, which reloads on each
        // resume. A null Uri leaves ivPhoto untouched.
        getPhotoUri()?.let {
            binding.ivPhoto.loadWithUriWithoutCircle(uri = it)
        }
    }
}
