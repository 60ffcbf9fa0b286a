package ua.com.welnolor.core.modules.main.marketplace.mailOffice.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.MutableLiveData
import com.example.domain.replenishment.model.NewPostOfficePointModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MailViewModel
import ua.com.welnolor.core.modules.main.marketplace.mailOffice.MainMailNavigator

/**
 * The list page of the post office screen. It shares the view model with the map page: once the
 * user location is known the first page of points is requested, and the next page follows when
 * the last row is shown. A tap opens the same point dialog as a marker tap on the map.
 */
class MailListFragment : BaseComposeFragment() {

    override val viewModel: MailViewModel by activityViewModel()
    override val navigator: MainMailNavigator = get()

    @Composable
    override fun ScreenContent() {
        val location by viewModel.locationLiveData.observeAsState()
        val firstPage by viewModel.pointsInitListLiveData.observeAsState()
        val nextPage by viewModel.pointsRangeListLiveData.observeAsState()
        val points = remember { mutableStateListOf<NewPostOfficePointModel>() }
        var pageNumber by remember { mutableStateOf(1) }
        var maxPageNumber by remember { mutableStateOf(1) }
        var requestedAtSize by remember { mutableStateOf(-1) }

        // Page 1 is requested again whenever the location changes.
        LaunchedEffect(location) {
            location?.let {
                pageNumber = 1
                requestedAtSize = -1
                viewModel.getPointsList(it, null, pageNumber, PAGE_SIZE)
            }
        }
        // The first page replaces the list, later pages are appended.
        LaunchedEffect(firstPage) {
            firstPage?.let {
                points.clear()
                points.addAll(it.newPostOfficePoints.orEmpty())
                maxPageNumber = it.maxPageNumber ?: 1
            }
        }
        LaunchedEffect(nextPage) {
            nextPage?.let {
                points.addAll(it.newPostOfficePoints.orEmpty())
                maxPageNumber = it.maxPageNumber ?: maxPageNumber
            }
        }

        // Name and address maps are keyed by language, and the app's "uk" is looked up as "ua".
        val language = CoreManager.getLanguage().replace("uk", "ua")
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(getColorAttribute(R.attr.colorOnBackground))
        ) {
            itemsIndexed(points) { index, point ->
                MailListItem(point, language) {
                    (viewModel.showDialogLiveData as MutableLiveData<NewPostOfficePointModel?>).postValue(point)
                }
                if (index == points.lastIndex && pageNumber < maxPageNumber && requestedAtSize != points.size) {
                    LaunchedEffect(index) {
                        location?.let {
                            requestedAtSize = points.size
                            pageNumber += 1
                            viewModel.getPointsList(it, null, pageNumber, PAGE_SIZE)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

@Composable
private fun MailListItem(point: NewPostOfficePointModel, language: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(id = R.dimen._12sdp),
                vertical = dimensionResource(id = R.dimen._8sdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = point.name?.get(language) ?: point.number.orEmpty(), style = TextSubBody.medium())
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
        Text(text = point.address?.get(language).orEmpty(), style = TextDescription.regular())
        point.distance?.let {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            Text(
                text = String.format(CoreManager.getString(R.string.refill_card_distance), it),
                style = TextDescription.regular()
            )
        }
    }
}
