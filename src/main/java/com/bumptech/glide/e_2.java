package com.bumptech.glide;

import android.content.res.Resources;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.health.platform.client.impl.data.SharedMemory27Impl;

import android.os.Parcel;

import kotlin.jvm.functions.Function1;

import kotlinx.atomicfu.TraceBase;

/**
 * atomicfu's TraceBase under its obfuscated name: the tracer that the atomic fields carry; and
 * connect-client's parseParcelUsingSharedMemory, navigation's findNavController, kotlin's arrayListOf and Compose's dimensionResource (R8 put them in this class too).
 */
public class e_2 extends TraceBase {
    /** navigation's findNavController: the NavController of the nav host that holds the view. */
    public static NavController G(View view) {
        return Navigation.findNavController(view);
    }

    /** kotlin's arrayListOf (R8 put it in this class too). */
    public static <T> java.util.ArrayList<T> m(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** Compose's dimensionResource, in whole dp: the dimension [id] of the composition's resources. */
    public static int y(int id, Composer composer) {
        Resources resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
        return (int) (resources.getDimension(id) / resources.getDisplayMetrics().density);
    }

    /** connect-client's parseParcelUsingSharedMemory: the bytes kept in shared memory, handed to the parser. */
    public static <U> U X(Parcel parcel, Function1<? super byte[], ? extends U> parser) {
        return SharedMemory27Impl.INSTANCE.parseParcelUsingSharedMemory(parcel, parser);
    }

    /** kotlin's listOf (R8 put it in this class too). */
    @SafeVarargs
    public static <T> java.util.List<T> S(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Compose's CompositionLocalProvider: [content] (a compiled composable lambda) with [value] provided. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(androidx.compose.runtime.ProvidedValue<?> value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue<?>[] {value}, content, composer, 0);
    }
}
