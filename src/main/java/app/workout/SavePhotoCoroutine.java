/*
 * Coroutine body behind savePhoto. It finds the image file for a URI, re-encodes it as a JPEG and
 * stores the Base64 text on the view model's shared template, together with the URI. A taken photo
 * is looked up by the URI's last path segment inside the directory from
 * ErrorReporter.getPhotoDirectory. For any other action, ErrorReporter.getPathFromUri turns the
 * URI into a path.
 */
package app.workout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import common.ErrorReporter;

import java.io.ByteArrayOutputStream;
import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import media.PhotoAction;

public final class SavePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutTemplateViewModel this$0;
    public final PhotoAction $templateAction;
    public final Uri $uri;

    public SavePhotoCoroutine(WorkoutTemplateViewModel workoutTemplateViewModel, PhotoAction photoAction, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutTemplateViewModel;
        this.$templateAction = photoAction;
        this.$uri = uri;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure; this body never suspends.
            ResultKt.throwOnFailure(obj);
            File file = ErrorReporter.getPhotoDirectory(this.this$0.context);
            File file2 = null;
            if (this.$templateAction == PhotoAction.TakePhotoAction) {
                Uri uri = this.$uri;
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment != null) {
                    file2 = new File(file, lastPathSegment);
                }
            } else {
                Context context = this.this$0.context;
                Uri uri2 = this.$uri;
                String path = ErrorReporter.getPathFromUri(context, uri2);
                if (path != null) {
                    file2 = new File(path);
                }
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file2 != null ? file2.getAbsolutePath() : null);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks.
            String base64Photo = Base64.encodeToString(byteArray, 0);
            this.this$0.workoutTemplate.setBase64photo(base64Photo);
            // The URI is kept as well, so saveWorkout can publish it as imageUri.
            this.this$0.photoUri = this.$uri;
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Rethrows through sneakyThrow so the exception reaches the coroutine unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a fresh instance with the same view model, action and URI, bound to the given
        // continuation.
        return new SavePhotoCoroutine(this.this$0, this.$templateAction, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs it at once with Unit as the resume value.
        return ((SavePhotoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
