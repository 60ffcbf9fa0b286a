/*
 * Common contract for parcelable document page types: each page carries resource ids, an order
 * value, an optional bottom message, the next page and its document type.
 */
package ua.com.welnolor.core.modules.main.actualization.models

import android.os.Parcelable
import com.example.domain.actualizationDocuments.model.ActualizationDocumentType

sealed interface ActualizationDocument : Parcelable {
    val title: Int
    val drawable: Int?
    val value: Int
    val previewTitle: Int
    val bottomMessageModel: BottomMessageModel?
    val nextPage: ActualizationDocument?
    val documentType: ActualizationDocumentType
}
