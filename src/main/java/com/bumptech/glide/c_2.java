package com.bumptech.glide;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import io.ktor.utils.io.core.internal.NumbersKt;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin-android and ktor-io calls under their obfuscated name.
 */
public final class c_2 {
    /**
     * resolveViewModel: the view model of class clazz in the owner's store, made by Koin from scope
     * with the parameters that parameters gives (null: none).
     */
    public static <T extends ViewModel> T m0(ViewModelStoreOwner owner, KClass<T> clazz, Qualifier qualifier, Function0<?> parameters, String key, Scope scope) {
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        Function0<ParametersHolder> definition = parameters == null ? null : () -> (ParametersHolder) parameters.invoke();
        return GetViewModelKt.resolveViewModel(clazz, owner.getViewModelStore(), key, extras, qualifier, scope, definition);
    }

    /** failLongToIntConversion: always throws, naming the value that does not fit an int. */
    public static void X(long value, String name) {
        NumbersKt.failLongToIntConversion(value, name);
    }
}
