package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.domain.insurance.model.CarModel

/*
 * Lays out the list of car models, one CarItem per model. A click stores the model's
 * index in selectedItemIndex and then reports the model through onClickItem.
 */
@Composable
fun CarModels(
    list: List<CarModel>,
    enableAll: State<Boolean>,
    selectedItemIndex: MutableState<Int>,
    onClickItem: (CarModel) -> Unit
) {
    // spacedBy adds 10dp only between items, never before the first or after the last.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Selection is kept by position, so at most one item is marked. An index outside the list,
        // such as -1, marks none. Reordering the list moves the mark to whichever model now sits
        // at that index.
        list.forEachIndexed { i, model ->
            CarItem(
                model = model,
                notMuch = enableAll.value,
                enableAll = enableAll.value,
                select = i == selectedItemIndex.value,
                onClick = {
                    selectedItemIndex.value = i
                    onClickItem(it)
                },
            )
        }
    }
}
