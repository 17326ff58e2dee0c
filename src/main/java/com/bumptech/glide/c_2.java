package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import io.ktor.utils.io.core.internal.NumbersKt;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin-android and ktor-io calls under their obfuscated name.
 */
public final class c_2 {
    /**
     * Koin's getViewModelFactory: the factory that makes the view model of [viewModelClass] from
     * [scope], with the parameters that [parameters] gives (null: none); the owner and state are
     * not read.
     */
    public static ViewModelProvider.Factory m0(ViewModelStoreOwner owner, KClass<? extends ViewModel> viewModelClass, Qualifier qualifier,
            Object parameters, Object state, Scope scope) {
        Function0<ParametersHolder> definition = parameters == null ? null : () -> (ParametersHolder) ((Function0<?>) parameters).invoke();
        return new KoinViewModelFactory(viewModelClass, scope, qualifier, definition);
    }

    /** failLongToIntConversion: always throws, naming the value that does not fit an int. */
    public static void X(long value, String name) {
        NumbersKt.failLongToIntConversion(value, name);
    }

    /** Compose's Updater.set: gives the node [value] through [block] when inserting or when it changed. */
    public static void M0(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Compose's AndroidView(factory, modifier, update): a View made by [factory], updated by [update] on each composition. */
    public static <T extends android.view.View> void d(kotlin.jvm.functions.Function1<? super android.content.Context, ? extends T> factory,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> update,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }

    /** CoroutineContext.plus: [context] with [element] added. */
    public static kotlin.coroutines.CoroutineContext G0(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext element) {
        return context.plus(element);
    }

    /** AppCompatResources.getDrawable: the drawable of [id], vector drawables included. */
    public static android.graphics.drawable.Drawable k0(android.content.Context context, int id) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
    }
}
