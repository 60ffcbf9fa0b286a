/*
 * Helpers for repositories that mix a local database with a network source. The RxJava overloads
 * of applySchedulers run each subscription on a new thread and deliver results on the Android main
 * thread. executeRequestWithCache builds a cold Flow that reads the cache once, may fetch and
 * store network data, then streams the database. getInfo feeds the database and network Singles
 * into one PublishSubject and registers their subscriptions with the caller's CompositeDisposable.
 */
package com.example.data.base

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

open class BaseDataStore {

    protected fun <T> Single<T>.applySchedulers(): Single<T> {
        return this.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    protected fun <T> Observable<T>.applySchedulers(): Observable<T> {
        return this.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    protected fun Completable.applySchedulers(): Completable {
        return this.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The flow is cold, so the reads, fetch and insert run again on each collection.
     */
    fun <T : Any> CoroutineScope.executeRequestWithCache(
        infoFromDb: () -> Flow<T>,
        infoFromNetwork: suspend () -> T,
        onInsertInfoToDB: suspend (T) -> Unit,
        shouldFetch: (T) -> Boolean = { true }
    ) =
        flow {
            // first() takes only the current cached value.
            val cachedData = infoFromDb().first()
            val flow = if (shouldFetch(cachedData)) {
                // Emitting the cached value before the network call lets collectors show it while
                // the fetch is in progress.
                emit(cachedData)
                try {
                    val data = infoFromNetwork()
                    onInsertInfoToDB(data)
                    // The database is read again after the insert, so the stored network data
                    // reaches collectors through the database flow.
                    infoFromDb().map { it }
                } catch (cause: Throwable) {
                    // Rethrowing cancellation lets the collector's cancellation stop the flow
                    // instead of turning it into a wrapped failure.
                    if (cause is CancellationException) throw cause
                    // The error body of an HTTP failure, "null" for any other failure
                    val error = (cause as? HttpException)?.response()?.errorBody()?.string().toString()
                    // After a network failure, the flow fails with an Exception that keeps the
                    // original cause.
                    throw Exception(error, cause)
                }
            } else {
                // Without a fetch, the first value is not emitted separately; only what this fresh
                // database flow emits reaches collectors.
                infoFromDb().map { it }
            }
            emitAll(flow)
        }


    fun <T> getInfo(
        disposer: CompositeDisposable,
        infoFromNetwork: Single<T>,
        infoFromDb: Single<T>?,
        onInsertInfoToDB: (T) -> Completable
    ): PublishSubject<T> {

        // A PublishSubject drops values sent before a subscriber attaches, so callers should
        // subscribe right after this returns.
        val subject = PublishSubject.create<T>()
        var disposable: Disposable? = null

        infoFromDb?.applySchedulers()?.let {
            disposable = it.subscribe({ fromDb ->
                if (fromDb != null) subject.onNext(fromDb)

            }, {})
        }
        val networkDisposable = infoFromNetwork.applySchedulers()
            .subscribe(
                { fromNetwork ->
                    if (fromNetwork != null) subject.onNext(fromNetwork)
                    disposer.add(
                        onInsertInfoToDB(fromNetwork)
                            .applySchedulers()
                            .subscribe({}, {})
                    )
                    // Disposing the database read here stops a slower cached value from arriving
                    // after the network value.
                    disposable?.dispose()
                    subject.onComplete()
                },
                { throwable ->
                    // With Retrofit 2, HTTP errors arrive in onError
                    subject.onError(
                        Exception(
                            (throwable as? HttpException)?.response()?.errorBody()
                                ?.string().toString()
                        )
                    )
                    subject.onComplete()
                }
            )
        disposable?.let {
            disposer.add(it)
        }
        disposer.add(networkDisposable)

        return subject
    }

}
