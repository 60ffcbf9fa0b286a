/*
 * Shows a swipeable preview of the files whose Uris arrive in the fragment arguments, then hands
 * them to the view model for upload. initViews builds one pager page per item. For image data
 * every page is a photo page. For other data each Uri is first copied into cache, and the copy's
 * extension picks a PDF page or a photo page. The pager drives a page counter and a tab strip. The
 * bottom-sheet button sends either resolved paths of the Uris or the cached copies, depending on
 * TypeOfData. The copies are kept in `document` so that the same files are uploaded and later
 * deleted in onDestroy.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages

import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2

import com.example.core.utils.storage.FileUtils
import com.example.core.utils.storage.TypeDirPath
import com.example.domain.actualizationDocuments.model.TypeAction
import com.example.domain.actualizationDocuments.model.TypeOfData

import java.io.File

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.itemdecorator.HorizontalMarginItemDecoration
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.LockedTransactionNavigator
import ua.com.welnolor.databinding.FragmentPreviewPhotoImagesBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.base.BasePagerFragmentAdapter
import ua.com.welnolor.utils.extensions.addPageChangeListener
import ua.com.welnolor.utils.extensions.bindDataTo

class PreviewPhotoImagesFragment :
    BaseViewBindingFragment<FragmentPreviewPhotoImagesBinding>() {

    companion object {
        const val LIST_URIS = "LIST_URIS"
        const val TYPE_OF_VALUE = "TYPE_OF_VALUE"
        /**
         * File.extension is compared exactly, so a file ending in an uppercase extension does not
         * match and gets a photo page instead.
         */
        private const val PDF = "pdf"
    }

    override val layoutRes: Int = R.layout.fragment_preview_photo_images

    override val viewModel: PreviewPhotoImagesViewModel by viewModel()
    override val navigator: LockedTransactionNavigator = getKoinScope().get()

    /**
     * This shared configuration object has its text set in onCreateView before the button is
     * composed.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON

    // Local copies of the selected documents; removed in onDestroy
    private var document: ArrayList<File>? = null

    /**
     * On API 33 and above the typed overload is used. Any exception while reading yields null, and
     * null makes initViews build no pages and uploadPhotoToServer do nothing. The arguments are
     * read again on every call.
     */
    private fun getUris(): List<Uri>? = try {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableArrayList(LIST_URIS, Uri::class.java)
            } else {
                getParcelableArrayList(LIST_URIS)
            }
        }
    } catch (e: Exception) {
        null
    }

    /**
     * The key here is the literal "TYPE", not one of the companion constants, and the name passed
     * is null when the argument is absent.
     */
    private fun getType(): TypeAction = TypeAction.getByName(arguments?.getString("TYPE"))

    private fun getTypeOfValue(): TypeOfData =
        TypeOfData.getByName((arguments?.getString(TYPE_OF_VALUE)))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return super.onCreateView(inflater, container).apply {
            button.buttonTextString.value = getString(R.string.actualization_check_selected_send_button)
            binding.bottomButton.setContent {
                BottomSheet {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        BaseButton(buttonData = button) {
                            // The data type is read again on each click. Images upload resolved
                            // paths of the Uris, and every other type uploads the cached copies
                            // made in getDocumentsFragment.
                            when (getTypeOfValue()) {
                                TypeOfData.Images -> uploadPhotoToServer()
                                else -> uploadDocumentsToServer()
                            }
                        }
                        // This text works as a link back to the gallery through navigator.back,
                        // the same action as the back arrow.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = dimensionResource(id = R.dimen._12sdp))
                                .clickable { navigator.back() },
                            text = getString(R.string.actualization_check_selected_from_gallery_button),
                            style = TextBody.medium(
                                color = getColorAttribute(
                                    attr = R.attr.colorOnSurfaceVariant2
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each value from saveDocumentsModel is passed to navigator.goToFinish.
        bindDataTo(viewModel.saveDocumentsModel, navigator::goToFinish)
    }

    override fun initViews() {
        super.initViews()
        binding.ivBack.setOnClickListener { navigator.back() }

        // Without Uris nothing below runs, so the pager gets no adapter and no tabs are created.
        getUris()?.let { uris ->
            val pages = when (getTypeOfValue()) {
                TypeOfData.Images -> getFragments(uris)
                else -> getDocumentsFragment(uris)
            }
            binding.vpDocuments.addPageChangeListener()
                .subscribe {
                    // The pager position is zero-based, so the second of three pages shows "2/3".
                    // The subscription is stored in the view model's compositeDisposable.
                    binding.tvDataValue.text = "${it + 1}/${pages.size}"
                    binding.tlCards.selectTab(binding.tlCards.getTabAt(it))
                }
                .also { viewModel.compositeDisposable.add(it) }
            // In document mode a failed copy produces no page, so the tab count follows the pages
            // and not the Uris. For example, 3 Uris with one failed copy give 2 pages and 2 tabs.
            initTabs(uris.take(pages.size))
            binding.vpDocuments.adapter = BasePagerFragmentAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = lifecycle,
                fragmentInfoContainers = pages
            )
            setCardAdapterDecoration()
        }
    }

    private fun initTabs(uris: List<Uri>) {
        // Existing tabs are cleared first so a repeated call does not add duplicates.
        binding.tlCards.removeAllTabs()
        repeat(uris.size) {
            binding.tlCards.addTab(binding.tlCards.newTab())
        }
        // The tabs are only position indicators: their listeners are removed and their touchables
        // disabled, so selection comes solely from the pager callback in initViews.
        binding.tlCards.clearOnTabSelectedListeners()
        binding.tlCards.touchables.forEach { it.isEnabled = false }
    }

    private fun getFragments(uris: List<Uri>): List<BasePagerFragmentAdapter.FragmentInfoContainer> =
        mutableListOf<BasePagerFragmentAdapter.FragmentInfoContainer>().apply {
            uris.forEach { uri ->
                add(
                    BasePagerFragmentAdapter.FragmentInfoContainer(
                        fragmentClass = PhotoPreviewFragment::class.java,
                        args = bundleOf("PHOTO_URI" to uri)
                    )
                )
            }
        }

    private fun getDocumentsFragment(uris: List<Uri>):
        List<BasePagerFragmentAdapter.FragmentInfoContainer> =
        mutableListOf<BasePagerFragmentAdapter.FragmentInfoContainer>().apply {
            // Each successful copy is recorded here, so uploadDocumentsToServer and onDestroy work
            // on the same files. A Uri whose copy is null is skipped entirely.
            document = arrayListOf()
            uris.forEach { uri ->
                FileUtils.copyFile(requireContext(), uri, TypeDirPath.CACHE, true)?.let { file ->
                    document?.add(file)
                    if (file.extension == PDF) {
                        add(
                            BasePagerFragmentAdapter.FragmentInfoContainer(
                                fragmentClass = DocumentPreviewFragment::class.java,
                                args = bundleOf("FILE" to file)
                            )
                        )
                    } else {
                        // Non-PDF pages display the original Uri, not the cached copy.
                        add(
                            BasePagerFragmentAdapter.FragmentInfoContainer(
                                fragmentClass = PhotoPreviewFragment::class.java,
                                args = bundleOf("PHOTO_URI" to uri)
                            )
                        )
                    }
                }
            }
        }


    override fun onDestroy() {
        // The cached copies are deleted before the superclass teardown.
        document?.forEach { FileUtils.delete(it) }
        super.onDestroy()
    }

    private fun setCardAdapterDecoration() {
        // Keeping one page offscreen leaves the neighbours laid out, so they can appear beside the
        // current page.
        binding.vpDocuments.setOffscreenPageLimit(1)

        // Each page is shifted by its position times the sum of the two dimensions. With a sum of
        // 33 px, the page at position 1 moves 33 px left and the page at -1 moves 33 px right, so
        // both neighbours peek into view.
        val nextItemVisibleMargin: Float =
            resources.getDimension(R.dimen._11sdp) + resources.getDimension(R.dimen._22sdp)

        binding.vpDocuments.setPageTransformer(ViewPager2.PageTransformer { page, position ->
            page.translationX =
                -nextItemVisibleMargin * position
        })
        binding.vpDocuments.addItemDecoration(
            HorizontalMarginItemDecoration(
                binding.vpDocuments.context,
                R.dimen._22sdp
            )
        )
    }

    private fun uploadPhotoToServer() {
        getUris()?.let { uris ->
            val listPaths = mutableListOf<String>().apply {
                // An unresolved path becomes an empty string, so the list keeps the same size and
                // order as the Uris.
                uris.forEach { add(FileUtils.getRealPath(requireContext(), it) ?: "") }
            }
            // The photo call receives the result of invoking the type, whereas loadDocuments
            // receives the TypeAction itself.
            viewModel.loadPhotos(getType().invoke(), null, listPaths)
        }
    }

    private fun uploadDocumentsToServer() {
        // If initViews never built document pages, `document` is null and the click does nothing.
        document?.let { viewModel.loadDocuments(getType(), null, it) }
    }

}
