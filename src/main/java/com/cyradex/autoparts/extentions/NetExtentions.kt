/*
 * Adds async helpers that run RxJava work on the IO scheduler, delay each emission by timeDelay
 * milliseconds, and deliver results on the Android main thread. The View, LifecycleOwner and
 * Lifecycle overloads also bind the stream through AutoDispose, returning a proxy the caller
 * subscribes on, so the subscription ends with the view or lifecycle scope. Java callers see these
 * functions as static methods of NetExtentions, and a reified Retrofit.create shortcut takes the
 * service interface from the type parameter.
 */
@file:JvmName("NetExtentions")

package com.cyradex.autoparts.extentions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.cyradex.autoparts.third.autodispose.archcomponents.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

/**
 * The delay sits after subscribeOn, so it waits after the IO work has produced its value and
 * before the switch to the main thread.
 */
fun <T> Single<T>.async(timeDelay: Long = 0): Single<T> = this
    .subscribeOn(Schedulers.io())
    .delay(timeDelay, TimeUnit.MILLISECONDS)
    .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.async(timeDelay: Long = 0): Observable<T> = this
    .subscribeOn(Schedulers.io())
        .delay(timeDelay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())


/**
 * ViewScopeProvider ties disposal to the view's attachment, so the subscription ends when the view
 * detaches.
 */
fun <T> Observable<T>.async(view: View, timeDelay: Long = 0): ObservableSubscribeProxy<T> = this
    .subscribeOn(Schedulers.io())
    .delay(timeDelay, TimeUnit.MILLISECONDS)
    .observeOn(AndroidSchedulers.mainThread())
    .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(view)))

fun <T> Observable<T>.async(
        lifecycleOwner: LifecycleOwner,
        untilEvent: Lifecycle.Event? = null,
        timeDelay: Long = 0
): ObservableSubscribeProxy<T> = this
    .subscribeOn(Schedulers.io())
    .delay(timeDelay, TimeUnit.MILLISECONDS)
    .observeOn(AndroidSchedulers.mainThread())
    .run {
        // A null untilEvent uses the provider's own choice of end event for this lifecycleOwner;
        // any other value is passed on as the event to dispose at.
        when (untilEvent) {
            null -> `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
            else -> `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, untilEvent)))
        }
    }

fun <T> Observable<T>.async(
        lifecycle: Lifecycle,
        untilEvent: Lifecycle.Event? = null,
        timeDelay: Long = 0
): ObservableSubscribeProxy<T> = this
    .subscribeOn(Schedulers.io())
    .delay(timeDelay, TimeUnit.MILLISECONDS)
    .observeOn(AndroidSchedulers.mainThread())
    .run {
        // Same choice as the LifecycleOwner overload, for callers that hold only a Lifecycle.
        when (untilEvent) {
            null -> `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
            else -> `as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, untilEvent)))
        }
    }

/**
 * Lets callers write retrofit.create<Api>() instead of passing Api::class.java.
 */
inline fun <reified T> Retrofit.create(): T = this.create(T::class.java)
