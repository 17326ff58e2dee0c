package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Library calls under their obfuscated name.
 */
public final class c_2 {
    /** Koin: the factory that makes the view model of [viewModelClass] from [scope]; the owner and state are not read. */
    public static ViewModelProvider.Factory m0(ViewModelStoreOwner owner, KClass<? extends ViewModel> viewModelClass, Qualifier qualifier,
            Object parameters, Object state, Scope scope) {
        return new KoinViewModelFactory(viewModelClass, scope, qualifier, null);
    }
}
