/*
 * Declares what a preview view model must offer: it loads documents as Files or photos as path
 * strings, each with a type and an optional typeRelativ, and it exposes a SaveDocumentsModel as
 * read-only LiveData.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.previewPhotoImages

import androidx.lifecycle.LiveData
import com.example.domain.actualizationDocuments.model.SaveDocumentsModel
import com.example.domain.actualizationDocuments.model.TypeAction
import java.io.File
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class PreviewPhotoImagesViewModel: BaseViewModel() {
    /**
     * Documents take a TypeAction and File objects, while loadPhotos takes a plain String type and
     * file paths.
     */
    abstract fun loadDocuments(type: TypeAction, typeRelativ: String?, document: ArrayList<File>)
    abstract fun loadPhotos(type: String, typeRelativ: String?, realPathToPhotos: List<String>)
    abstract val saveDocumentsModel: LiveData<SaveDocumentsModel>
}
