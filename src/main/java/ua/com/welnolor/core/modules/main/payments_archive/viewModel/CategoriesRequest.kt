package ua.com.welnolor.core.modules.main.payments_archive.viewModel

import com.example.domain.paymentsArchive.model.ArchiveCategoryModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

/**
 *  Даний клас є функціональним об'єктом, що відображає запит завантаження списку категорій.
 * @param [showProgress] - змінна, чи потрібно показувати ProgressBar (погрузку)
 * @param [baseModel] - посилання на [BaseViewModel]
 * @param [forceEndProgress] - змінна, яка вказує на те, чи потрібно завершувати ProgressBar певною умовою
 * @property [impl] - посилання на [PaymentsArchiveViewModelImpl]
 * @property [startFiltersModel] - посилання на [GetPaymentsFiltersModel]
 * */
internal class CategoriesRequest(
    private val showProgress: Boolean,
    private val baseModel: BaseViewModel,
    private val forceEndProgress: Boolean,
    private val impl: PaymentsArchiveViewModelImpl,
    private val startFiltersModel: GetPaymentsFiltersModel?
) : suspend () -> Unit {

    /**
     * Обробник запиту. При виклику такого об'єкту реалізація, виконає все, що закладено в цьому запиті
     */
    override suspend fun invoke() {
        if (showProgress) baseModel.onStartProgress.value = Unit

        val postResult = kotlin.runCatching {
            impl.archiveUseCase.getCategories().also {
                // Progress ends here only when the call returns. Failures end it in the failure
                // branch.
                if (showProgress || forceEndProgress) baseModel.onEndProgress.value = Unit
            }
        }

        when {
            postResult.isSuccess -> {
                postResult.getOrThrow().also { model ->
                    if (startFiltersModel != null) {
                        // The cast needs an ArrayList at runtime, or it throws here, outside
                        // runCatching. The model's own list is then marked in place.
                        val modifiedList = model.categoriesList as ArrayList<ArchiveCategoryModel?>

                        // позначаємо категорії, вибрані у стартових фільтрах
                        modifiedList.forEach { category ->
                            val category1Id = startFiltersModel.categories?.find { it == category?.categoryId }
                            // An id counts only if it is listed in the start filters' categories.
                            if (category1Id != null) {
                                // With duplicate ids only the first matching entry is marked.
                                // Setting by index keeps the size, so the running forEach is not
                                // disturbed.
                                val index = modifiedList.indexOfFirst { it?.categoryId == category1Id }
                                // A null entry stays null.
                                modifiedList[index] = modifiedList[index]?.copy(
                                    isChecked = true
                                )
                            }
                        }

                        impl.loadedCategoriesData.postValue(model.copy(categoriesList = modifiedList))
                    } else {
                        // Without start filters the model is posted unchanged.
                        impl.loadedCategoriesData.postValue(model)
                    }
                }
            }
            postResult.isFailure -> {
                postResult.exceptionOrNull()?.let { exception ->
                    if (showProgress || forceEndProgress) {
                        baseModel.onEndProgress.value = Unit
                    }
                    //Проверка на ошибку интернета
                    baseModel.checkNetworkError()
                    //парсинг обычной ошибки
                    baseModel.parseNetworkError(exception)
                    //завершение progressbar
                    baseModel.onEndProgress.value = Unit
                }
            }
        }
    }
}
