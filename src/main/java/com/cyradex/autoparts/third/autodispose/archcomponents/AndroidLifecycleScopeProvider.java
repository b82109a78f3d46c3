package com.cyradex.autoparts.third.autodispose.archcomponents;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.internal.AutoDisposeAndroidUtil;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * AutoDispose scope of an androidx Lifecycle: a subscription made under it is disposed when the
 * lifecycle reaches the end event, given or else the one that matches its current state (created
 * ends at destroy, started at stop, resumed at pause). Subscribing after destroy is an error.
 */
public final class AndroidLifecycleScopeProvider implements ScopeProvider {
    private final Lifecycle lifecycle;
    private final Lifecycle.Event untilEvent;

    private AndroidLifecycleScopeProvider(Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        this.lifecycle = lifecycle;
        this.untilEvent = untilEvent;
    }

    public static AndroidLifecycleScopeProvider from(LifecycleOwner owner) {
        return from(owner.getLifecycle());
    }

    public static AndroidLifecycleScopeProvider from(LifecycleOwner owner, Lifecycle.Event untilEvent) {
        return from(owner.getLifecycle(), untilEvent);
    }

    public static AndroidLifecycleScopeProvider from(Lifecycle lifecycle) {
        return new AndroidLifecycleScopeProvider(lifecycle, null);
    }

    public static AndroidLifecycleScopeProvider from(Lifecycle lifecycle, Lifecycle.Event untilEvent) {
        return new AndroidLifecycleScopeProvider(lifecycle, untilEvent);
    }

    @Override
    public CompletableSource requestScope() {
        Completable scope = Completable.defer(() -> {
            Lifecycle.Event end = untilEvent != null ? untilEvent : endOf(lifecycle.getCurrentState());
            return Completable.create(emitter -> {
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == end) {
                        emitter.onComplete();
                    }
                };
                lifecycle.addObserver(observer);
                emitter.setCancellable(() -> lifecycle.removeObserver(observer));
            });
        });
        // The lifecycle may only be observed on the main thread.
        return AutoDisposeAndroidUtil.isMainThread() ? scope
                : scope.subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread());
    }

    private static Lifecycle.Event endOf(Lifecycle.State state) {
        switch (state) {
            case INITIALIZED:
            case CREATED:
                return Lifecycle.Event.ON_DESTROY;
            case STARTED:
                return Lifecycle.Event.ON_STOP;
            case RESUMED:
                return Lifecycle.Event.ON_PAUSE;
            default:
                throw new OutsideScopeException("Lifecycle has ended!");
        }
    }
}
