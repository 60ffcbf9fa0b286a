/*
 * Shows a document handed in through the fragment arguments. getFile reads a File stored as a
 * Serializable under FILE. onResume passes that file and the host activity to showPdfFromFile on
 * vpDocuments. The view model and navigator are stub types, so the arguments are the only input.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages

import android.os.Build
import java.io.File
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentDocumentPreviewBinding
import ua.com.welnolor.utils.extensions.showPdfFromFile
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class DocumentPreviewFragment : BaseViewBindingFragment<FragmentDocumentPreviewBinding>() {

    companion object {
        /**
         * Callers must store the File under this key; getFile reads no other key.
         */
        const val FILE: String = "FILE"
    }

    override val layoutRes: Int = R.layout.fragment_document_preview
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Returns null when arguments are absent, the key is missing, the value is not a File, or
     * reading throws; the screen then shows nothing.
     */
    private fun getFile(): File? {
        return try {
            arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(FILE, File::class.java)
                } else {
                    bundle.getSerializable(FILE) as? File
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
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the file is passed to showPdfFromFile again each time the
        // fragment returns to the foreground.
        getFile()?.let { binding.vpDocuments.showPdfFromFile(file = it, activity = requireActivity()) }
    }
}
