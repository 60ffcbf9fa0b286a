/*
 * Registers Koin factory bindings for the view models of the actualization screens. Each request
 * to the container builds a new view model instance. Every view model gets an
 * ActualizationDocumentsRepository from the container. Bindings that destructure a Bundle expect
 * the caller to pass the screen arguments as an injection parameter, while the others take no
 * parameters.
 */
package ua.com.welnolor.core.modules.main.actualization.di

import android.os.Bundle

import com.example.domain.actualizationDocuments.repository.ActualizationDocumentsRepository
import com.example.domain.more.usecase.MoreUseCase

import org.koin.core.module.Module

import ua.com.welnolor.core.modules.main.actualization.fragments.actualize.ActualizationActualizeDataViewModel
import ua.com.welnolor.core.modules.main.actualization.fragments.address.ActualizationAddressViewModel
import ua.com.welnolor.core.modules.main.actualization.fragments.address.ActualizationAddressViewModelImpl
import ua.com.welnolor.core.modules.main.actualization.fragments.diia.ActualizationDiiaViewModel
import ua.com.welnolor.core.modules.main.actualization.fragments.diia.ActualizationDiiaViewModelImpl
import ua.com.welnolor.core.modules.main.actualization.fragments.diiaDocument.ActualizationSelectDiiaDocumentViewModel
import ua.com.welnolor.core.modules.main.actualization.fragments.photo.preview.ActualizationPhotoPreviewViewModel
import ua.com.welnolor.core.modules.main.actualization.fragments.photo.preview.ActualizationPhotoPreviewViewModelImpl
import ua.com.welnolor.core.modules.main.actualization.fragments.questionnaire.ActualizationQuestionnaireViewModel
import ua.com.welnolor.core.modules.main.actualization.fragments.questionnaire.ActualizationQuestionnaireViewModelImpl
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.ActualizationSelectDocumentViewModel
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.ActualizationSelectDocumentViewModelImpl
import ua.com.welnolor.core.modules.main.actualization.fragments.signature.ActualizationSignatureViewModel
import ua.com.welnolor.core.modules.main.actualization.fragments.signature.ActualizationSignatureViewModelImpl

/**
 * Actualization ViewModel
 */
fun Module.actualizationViewModels() {

    // The destructuring lambda reads the first injection parameter as a Bundle. The caller must
    // therefore resolve this binding with parametersOf(bundle), and that bundle becomes the view
    // model's args.
    factory<ActualizationSelectDocumentViewModel> { (bundle: Bundle) ->
        ActualizationSelectDocumentViewModelImpl(
            args = bundle,
            repository = get<ActualizationDocumentsRepository>()
        )
    }

    // Follows the same pattern as the select-document binding: it needs a Bundle parameter and
    // returns the interface type backed by its Impl class.
    factory<ActualizationPhotoPreviewViewModel> { (bundle: Bundle) ->
        ActualizationPhotoPreviewViewModelImpl(
            args = bundle,
            repository = get<ActualizationDocumentsRepository>()
        )
    }

    // No parameter is destructured here, so this view model is built from the repository alone and
    // receives no launch arguments.
    factory<ActualizationQuestionnaireViewModel> {
        ActualizationQuestionnaireViewModelImpl(
            repository = get<ActualizationDocumentsRepository>()
        )
    }

    // Like the questionnaire binding, this one takes no Bundle and only needs the repository.
    factory<ActualizationSignatureViewModel> {
        ActualizationSignatureViewModelImpl(
            repository = get<ActualizationDocumentsRepository>()
        )
    }

    // This is the only binding that also resolves MoreUseCase, so that use case must be registered
    // in the same Koin graph.
    factory<ActualizationAddressViewModel> { (bundle: Bundle) ->
        ActualizationAddressViewModelImpl(
            args = bundle,
            moreUseCase = get<MoreUseCase>(),
            repository = get<ActualizationDocumentsRepository>(),
        )
    }

    factory<ActualizationDiiaViewModel> { (bundle: Bundle) ->
        ActualizationDiiaViewModelImpl(
            args = bundle,
            repository = get<ActualizationDocumentsRepository>()
        )
    }

    // Here the declared type and the constructed class are the same concrete class, with no
    // interface and Impl split.
    factory<ActualizationActualizeDataViewModel> {
        ActualizationActualizeDataViewModel(
            repository = get<ActualizationDocumentsRepository>()
        )
    }

    // This binding also registers a concrete class directly, but unlike the actualize-data one it
    // requires a Bundle injection parameter.
    factory<ActualizationSelectDiiaDocumentViewModel> { (bundle: Bundle) ->
        ActualizationSelectDiiaDocumentViewModel(
            args = bundle,
            repository = get<ActualizationDocumentsRepository>(),
        )
    }
}
