/*
 * Sends an image reference to a save endpoint as a Base64 request. The URI's last path segment and
 * the context go to ErrorReporter.toBase64, the result is wrapped in a SaveBase64Request, and
 * saveBase64Api posts it to a URL joined from two string resources. The answer is awaited through
 * the caller's continuation.
 */
package app.imageupload;

import helpers.CallbackFactory;

import android.content.Context;
import android.net.Uri;

import api.SaveBase64Api;

import callbacks.SuspendCallback;

import app.ui3.AppUtils;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;

import suspension.SuspendMarker;

import utils.UrlBuilder;

import common.ErrorReporter;

import retrofit2.Response;

public final class ImageSaver {
    public final Context context;
    public final SaveBase64Api saveBase64Api;

    public ImageSaver(Context context, SaveBase64Api saveBase64Api) {
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(saveBase64Api, "saveBase64Api");

        this.context = context;
        this.saveBase64Api = saveBase64Api;
    }

    /**
     * Returns null without any request when the URI has no last path segment. Otherwise it returns
     * the Response, or the suspension marker while the call is pending.
     */
    public final Object saveImage(Uri imageUri, SuspendCallback continuation) {
        String lastPathSegment = imageUri.getLastPathSegment();
        if (lastPathSegment != null) {
            // Endpoint built from two string resources.
            String url = CallbackFactory.concat(UrlBuilder.getBaseUrl(context, 2131953755), context.getString(2131952027));
            String encoded = ErrorReporter.toBase64(context, lastPathSegment);
            SaveBase64Request request = new SaveBase64Request(encoded);
            Object result = saveBase64Api.saveBase64(url, request).await(continuation);
            // The marker is handed back unchanged so the caller's coroutine machinery can resume
            // later. Only a finished result is cast to Response.
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result;
            }
            return (Response) result;
        }

        return null;
    }
}
