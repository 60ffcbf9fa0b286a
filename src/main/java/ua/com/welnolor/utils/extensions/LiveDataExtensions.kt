/*
 * Connects LiveData and Flow sources to callbacks tied to a LifecycleOwner; a null source is never
 * observed.
 */
package ua.com.welnolor.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Null values are skipped; bindNullableDataTo passes them on.
 */
fun <T> LifecycleOwner.bindDataTo(liveData: LiveData<T>?, action: (data: T) -> Unit) {
    liveData?.observe(this) { it?.let { data -> action(data) } }
}

fun <T> LifecycleOwner.bindNullableDataTo(liveData: LiveData<T>?, action: (data: T?) -> Unit) {
    liveData?.observe(this) { action(it) }
}

/**
 * True when a value is set, and in that case the same value is posted again.
 */
fun <T> MutableLiveData<T>.isNotEmpty(): Boolean =
    value?.let { this.postValue(it) } != null

fun <T> LiveData<T>.isNotEmpty(): Boolean =
    when (this) {
        is MutableLiveData<T> -> this.isNotEmpty()
        else -> false
    }

/**
 * Collects in lifecycleScope, so collection stops once the owner is destroyed.
 */
fun <T> LifecycleOwner.bindDataTo(flow: Flow<T>?, action: (data: T) -> Unit) {
    lifecycleScope.launch {
        flow?.collect { action(it) }
    }
}
