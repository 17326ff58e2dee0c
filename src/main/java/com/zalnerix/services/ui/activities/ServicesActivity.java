/*
 * Hosts a Compose screen and gives it three lazily created dependencies. The constructor only sets
 * up the three lazies. onCreate installs the ServicesContent composition. Each getter forces its
 * lazy and casts the result, so no dependency is built before its first getter call.
 */
package com.zalnerix.services.ui.activities;

import Cd.ServicesContent;

import base.BaseActivity;

import di.providers.KoinServiceProvider;

import session.SessionManager;
import session.SessionNotifier;
import session.SessionStorage;

import android.os.Bundle;

import b.ComponentActivityKt;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import V.ComposableLambda;

public final class ServicesActivity extends BaseActivity {
    public static final int $stable = 0;
    public final Lazy firstLazy;
    public final Lazy secondLazy;
    public final Lazy thirdLazy;

    public ServicesActivity() {
        // With SYNCHRONIZED, threads that race on a first getValue still share one instance. The
        // three lazies differ only in the number passed to KoinServiceProvider.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.firstLazy = LazyKt.lazy(lazyThreadSafetyMode, new KoinServiceProvider(this, 15));
        this.secondLazy = LazyKt.lazy(lazyThreadSafetyMode, new KoinServiceProvider(this, 16));
        this.thirdLazy = LazyKt.lazy(lazyThreadSafetyMode, new KoinServiceProvider(this, 17));
    }

    @Override // androidx.activity.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The ServicesContent(this, 1) lambda is wrapped in a ComposableLambda and set as the
        // activity's whole UI, so the getters below can be reached from that content.
        ComponentActivityKt.setContent(this, new ComposableLambda(new ServicesContent(this, 1), true, -1335181436));
    }

    // DispatchLambda 20 reads the three values under these names.
    public final SessionManager getUserSession() {
        // The cast runs on every call, so a lazy that yields another type throws
        // ClassCastException here. The two getters below behave the same way.
        return (SessionManager) this.firstLazy.getValue();
    }

    public final SessionNotifier getCenterInfo() {
        return (SessionNotifier) this.secondLazy.getValue();
    }

    public final SessionStorage getAppConfig() {
        return (SessionStorage) this.thirdLazy.getValue();
    }
}
