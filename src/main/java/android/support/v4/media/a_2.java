/*
 * Rebuilds parcelable objects from a Parcel for one of many types, chosen by the integer index
 * fixed when the instance is made, so each instance acts as the CREATOR of a single type.
 * createFromParcel and newArray switch on that same index, and indices 17 to 23 are handed on to
 * a() and b(), which do the same job for proto-backed types. Those types begin with a storage
 * marker: 0 means the bytes are inline, 1 means they are read through e_2.X, and any other value
 * throws. Values must be read in the exact order the matching writer wrote them, and any index
 * outside 0 to 28 falls through to ParcelImpl.
 */
package android.support.v4.media;

import callbacks.CallbackFactory;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.j_2;
import androidx.fragment.app.F_2;
import androidx.fragment.app.K_2;
import androidx.fragment.app.O_2;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.B0_2;
import androidx.health.platform.client.proto.H0_2;
import androidx.health.platform.client.proto.J_2;
import androidx.health.platform.client.proto.L0_2;
import androidx.health.platform.client.proto.N0_2;
import androidx.health.platform.client.proto.O0_2;
import androidx.health.platform.client.proto.P0_2;
import androidx.versionedparcelable.ParcelImpl;

import checks.NullChecks;

import com.bumptech.glide.e_2;

import datatype.DataTypes;

import entry.ParcelEntry;

import healthrequest.RequestContext;
import healthrequest.WrappedQuery;
import healthrequest.WrappedRequest;

import healthresponse.WrappedResponse;
import healthresponse.WrappedResult;

import java.util.ArrayList;

import layout.FullSpanItem;
import layout.LinearSavedState;
import layout.StaggeredSavedState;

import legacy.ParcelState;

import androidx.health.platform.client.impl.data.ProtoParcelable;

import records.ParcelRecord;

import savedstate.SavedViewState;

import snapshot.ParcelableFloatState;
import snapshot.ParcelableIntState;
import snapshot.ParcelableLongState;

import storage.StorageReader;
import storage.StoredDataType;

import values.IntHolder;

/**
 * Parcelable creator shared by many parcelable types; the type index picks which one is read.
 */
public final class a_2 implements Parcelable.Creator {
    /**
     * Type index read by every switch in the class, so createFromParcel/newArray and a()/b()
     * always agree on the type for one instance; it is never changed after construction.
     */
    public final int a;

    public a_2(int type) {
        this.a = type;
    }

    // Storage 0 keeps the proto bytes inline in the parcel, storage 1 reads them through e_2.
    public final ProtoParcelable a(Parcel parcel) {
        // Stays null when the inline byte array is absent, so a null array yields a null object
        // rather than an exception.
        ProtoParcelable result = null;
        int type = this.a;
        // Every branch first reads an int storage marker; for example, marker 1 with index 19
        // reads through StorageReader(2), while marker 2 throws "Unknown storage: 2" before any
        // payload is read.
        switch (type) {
            case 17:
                int readInt = parcel.readInt();
                if (readInt != 0) {
                    if (readInt == 1) {
                        return (ProtoParcelable) e_2.X(parcel, new StorageReader(0));
                    }
                    throw new IllegalArgumentException(CallbackFactory.appendInt("Unknown storage: ", readInt));
                }
                // Parcel.createByteArray returns null when the writer stored a null array, which
                // is why each inline branch checks for null before parsing.
                byte[] createByteArray = parcel.createByteArray();
                if (createByteArray == null) {
                    return null;
                }
                J_2 dataTypeProto = J_2.x(createByteArray);
                // The second argument is passed only when v() reports true on the parsed proto;
                // otherwise null is passed.
                return DataTypes.create(dataTypeProto.t(), dataTypeProto.v() ? dataTypeProto.u() : null);
            case 18:
                int readInt2 = parcel.readInt();
                if (readInt2 != 0) {
                    if (readInt2 == 1) {
                        // The StorageReader index follows the type index: 17 uses 0, 18 uses 1,
                        // and so on up to 22 using 5, with the default branch using 6.
                        return (ProtoParcelable) e_2.X(parcel, new StorageReader(1));
                    }
                    throw new IllegalArgumentException(CallbackFactory.appendInt("Unknown storage: ", readInt2));
                }
                byte[] createByteArray2 = parcel.createByteArray();
                if (createByteArray2 != null) {
                    B0_2 permissionProto = B0_2.u(createByteArray2);
                    result = new Permission(permissionProto.proto);
                }
                return result;
            case 19:
                int readInt3 = parcel.readInt();
                if (readInt3 != 0) {
                    if (readInt3 == 1) {
                        return (ProtoParcelable) e_2.X(parcel, new StorageReader(2));
                    }
                    throw new IllegalArgumentException(CallbackFactory.appendInt("Unknown storage: ", readInt3));
                }
                byte[] createByteArray3 = parcel.createByteArray();
                if (createByteArray3 != null) {
                    H0_2 requestProto = H0_2.v(createByteArray3);
                    result = new WrappedRequest(requestProto);
                }
                return result;
            case 20:
                int readInt4 = parcel.readInt();
                if (readInt4 != 0) {
                    if (readInt4 == 1) {
                        return (ProtoParcelable) e_2.X(parcel, new StorageReader(3));
                    }
                    throw new IllegalArgumentException(CallbackFactory.appendInt("Unknown storage: ", readInt4));
                }
                byte[] createByteArray4 = parcel.createByteArray();
                if (createByteArray4 != null) {
                    L0_2 queryProto = L0_2.y(createByteArray4);
                    result = new WrappedQuery(queryProto);
                }
                return result;
            case 21:
                int readInt5 = parcel.readInt();
                if (readInt5 != 0) {
                    if (readInt5 == 1) {
                        return (ProtoParcelable) e_2.X(parcel, new StorageReader(4));
                    }
                    throw new IllegalArgumentException(CallbackFactory.appendInt("Unknown storage: ", readInt5));
                }
                byte[] createByteArray5 = parcel.createByteArray();
                if (createByteArray5 != null) {
                    N0_2 contextProto = N0_2.A(createByteArray5);
                    String callingPackage = contextProto.v();
                    // The constructor receives the parsed fields in the order y, v, x, w, which
                    // differs from the order in which they are fetched here.
                    return new RequestContext(contextProto.y(), callingPackage, contextProto.x(), contextProto.w());
                }
                return null;
            case 22:
                int readInt6 = parcel.readInt();
                if (readInt6 != 0) {
                    if (readInt6 == 1) {
                        return (ProtoParcelable) e_2.X(parcel, new StorageReader(5));
                    }
                    throw new IllegalArgumentException(CallbackFactory.appendInt("Unknown storage: ", readInt6));
                }
                byte[] createByteArray6 = parcel.createByteArray();
                if (createByteArray6 != null) {
                    O0_2 responseProto = O0_2.t(createByteArray6);
                    return new WrappedResponse(responseProto);
                }
                return null;
            // createFromParcel routes only index 23 here besides 17 to 22, so in practice this
            // branch handles index 23 and builds a WrappedResult.
            default:
                int readInt7 = parcel.readInt();
                if (readInt7 != 0) {
                    if (readInt7 == 1) {
                        return (ProtoParcelable) e_2.X(parcel, new StorageReader(6));
                    }
                    throw new IllegalArgumentException(CallbackFactory.appendInt("Unknown storage: ", readInt7));
                }
                byte[] createByteArray7 = parcel.createByteArray();
                if (createByteArray7 != null) {
                    P0_2 resultProto = P0_2.u(createByteArray7);
                    result = new WrappedResult(resultProto);
                }
                return result;
        }
    }

    /**
     * Array factory matching a(): each index gets an array whose element type is the one newArray
     * must return for that index, with index 23 falling to the default.
     */
    public final ProtoParcelable[] b(int size) {
        switch (this.a) {
            case 17:
                return new StoredDataType[size];
            case 18:
                return new Permission[size];
            case 19:
                return new WrappedRequest[size];
            case 20:
                return new WrappedQuery[size];
            case 21:
                return new RequestContext[size];
            case 22:
                return new WrappedResponse[size];
            default:
                return new WrappedResult[size];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int type = this.a;
        // Each case reads exactly the fields its writer wrote, in the same order; reading one
        // field too many or too few misaligns everything read after it.
        switch (type) {
            case 0:
                return new MediaBrowserCompat.MediaItem(parcel);
            case 1:
                // Index 1 first reads a framework MediaDescription with the platform creator, then
                // copies its fields into a MediaDescriptionCompat.
                Parcelable.Creator<MediaDescription> creator = MediaDescription.CREATOR;

                Object createFromParcel = creator.createFromParcel(parcel);
                // A null description from the platform creator gives a null result instead of an
                // empty compat object.
                if (createFromParcel == null) {
                    return null;
                }

                MediaDescription mediaDescription = (MediaDescription) createFromParcel;

                String mediaId = b_2.g(mediaDescription);
                CharSequence title = b_2.i(mediaDescription);
                CharSequence subtitle = b_2.h(mediaDescription);
                CharSequence description = b_2.c(mediaDescription);
                Bitmap iconBitmap = b_2.e(mediaDescription);
                Uri iconUri = b_2.f(mediaDescription);
                Bundle extras = b_2.d(mediaDescription);
                Uri mediaUri = null;

                if (extras != null) {
                    // From here on the bundle returned by this call is used in place of the
                    // original extras.
                    extras = android.support.v4.media.session.b_2.a(extras);
                }

                if (extras != null) {
                    // The media URI may be carried inside the extras under this key instead of on
                    // the description itself.
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }

                if (mediaUri != null) {
                    boolean hasNullFlag = extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG");

                    // Extras holding only the media URI and the null flag stand for no extras at all.
                    if (hasNullFlag && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }

                // Only when the extras carried no URI is it taken from the description through
                // c_2.a.
                if (mediaUri == null) {
                    mediaUri = c_2.a(mediaDescription);
                }

                Bundle finalBundle = extras;

                MediaDescriptionCompat finalMediaDescription = new MediaDescriptionCompat(
                        mediaId,
                        title,
                        subtitle,
                        description,
                        iconBitmap,
                        iconUri,
                        finalBundle,
                        mediaUri
                );

                // The library keeps its framework copy private; getMediaDescription() builds it again.

                return finalMediaDescription;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new ParcelState(parcel);
            case 5:
                return new androidx.activity.result.a_2(parcel);
            case 6:
                // The IntentSender is required and checked for null, while the Intent that follows
                // may be null; two ints are read after the Intent.
                Object intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull(intentSender);
                return new j_2((IntentSender) intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 7:
                return new IntHolder(parcel.readInt());
            case 8:
                return new ParcelableFloatState(parcel.readFloat());
            case 9:
                return new ParcelableIntState(parcel.readInt());
            case 10:
                return new ParcelableLongState(parcel.readLong());
            case 11:
                SavedViewState viewState = new SavedViewState(parcel);
                // SavedViewState(parcel) consumes its own part of the parcel first, so this int
                // must be read afterwards.
                viewState.extraValue = parcel.readInt();
                return viewState;
            case 12:
                return new androidx.fragment.app.b_2(parcel);
            case 13:
                return new androidx.fragment.app.c_2(parcel);
            case 14:
                F_2 fragmentInfo = new F_2();
                fragmentInfo.y = parcel.readString();
                fragmentInfo.z = parcel.readInt();
                return fragmentInfo;
            case 15:
                K_2 fragmentState = new K_2();
                // These defaults are overwritten below; the parcel fields must be read in the
                // order y, z, A, B, C, D, E, F.
                fragmentState.C = null;
                fragmentState.D = new ArrayList();
                fragmentState.E = new ArrayList();
                fragmentState.y = parcel.createStringArrayList();
                fragmentState.z = parcel.createStringArrayList();
                // Nested entries are rebuilt with the CREATOR of their own classes, which dispatch
                // back into this class under indices 12, 13 and 14.
                fragmentState.A = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                fragmentState.B = parcel.readInt();
                fragmentState.C = parcel.readString();
                fragmentState.D = parcel.createStringArrayList();
                fragmentState.E = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                fragmentState.F = parcel.createTypedArrayList(F_2.CREATOR);
                return fragmentState;
            case 16:
                return new O_2(parcel);
            case 17:
                return a(parcel);
            case 18:
                return a(parcel);
            case 19:
                return a(parcel);
            case 20:
                return a(parcel);
            case 21:
                return a(parcel);
            case 22:
                return a(parcel);
            case 23:
                return a(parcel);
            case 24:
                return new ParcelEntry(parcel);
            case 25:
                LinearSavedState linearState = new LinearSavedState();
                linearState.anchorPosition = parcel.readInt();
                linearState.anchorOffset = parcel.readInt();
                // Booleans are stored as ints, and only the value 1 reads as true.
                linearState.anchorFromEnd = parcel.readInt() == 1;
                return linearState;
            case 26:
                FullSpanItem spanItem = new FullSpanItem();
                spanItem.position = parcel.readInt();
                spanItem.gapDirection = parcel.readInt();
                spanItem.hasUnwantedGapAfter = parcel.readInt() == 1;
                // A count of zero or less means no array follows, and gapPerSpan keeps its
                // default. A count of 3 reads three ints into a new array.
                int readInt = parcel.readInt();
                if (readInt > 0) {
                    int[] gapPerSpan = new int[readInt];
                    parcel.readIntArray(gapPerSpan);
                    spanItem.gapPerSpan = gapPerSpan;
                }
                return spanItem;
            case 27:
                StaggeredSavedState staggeredState = new StaggeredSavedState();
                staggeredState.anchorPosition = parcel.readInt();
                staggeredState.visibleAnchorPosition = parcel.readInt();
                int readInt2 = parcel.readInt();
                // The size is stored even when it is zero, but the array is read only when the
                // size is positive; the span lookup below follows the same rule.
                staggeredState.spanOffsetsSize = readInt2;
                if (readInt2 > 0) {
                    int[] spanOffsets = new int[readInt2];
                    parcel.readIntArray(spanOffsets);
                    staggeredState.spanOffsets = spanOffsets;
                }
                int readInt3 = parcel.readInt();
                staggeredState.spanLookupSize = readInt3;
                if (readInt3 > 0) {
                    int[] spanLookup = new int[readInt3];
                    parcel.readIntArray(spanLookup);
                    staggeredState.spanLookup = spanLookup;
                }
                staggeredState.reverseLayout = parcel.readInt() == 1;
                staggeredState.anchorFromEnd = parcel.readInt() == 1;
                staggeredState.lastLayoutRtl = parcel.readInt() == 1;
                // The list is read with FullSpanItem's class loader, so its elements can be built
                // by the creator registered for that class.
                ArrayList readArrayList = parcel.readArrayList(FullSpanItem.class.getClassLoader());
                staggeredState.fullSpanItems = readArrayList;
                return staggeredState;
            case 28:
                return new ParcelRecord(parcel);
            default:
                // Any index not listed here is handed to ParcelImpl's creator.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the same type that createFromParcel builds for this index, with 17
        // to 23 delegated to b().
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat.MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new ParcelState[size];
            case 5:
                return new androidx.activity.result.a_2[size];
            case 6:
                return new j_2[size];
            case 7:
                return new IntHolder[size];
            case 8:
                return new ParcelableFloatState[size];
            case 9:
                return new ParcelableIntState[size];
            case 10:
                return new ParcelableLongState[size];
            case 11:
                return new SavedViewState[size];
            case 12:
                return new androidx.fragment.app.b_2[size];
            case 13:
                return new androidx.fragment.app.c_2[size];
            case 14:
                return new F_2[size];
            case 15:
                return new K_2[size];
            case 16:
                return new O_2[size];
            case 17:
                return b(size);
            case 18:
                return b(size);
            case 19:
                return b(size);
            case 20:
                return b(size);
            case 21:
                return b(size);
            case 22:
                return b(size);
            case 23:
                return b(size);
            case 24:
                return new ParcelEntry[size];
            case 25:
                return new LinearSavedState[size];
            case 26:
                return new FullSpanItem[size];
            case 27:
                return new StaggeredSavedState[size];
            case 28:
                return new ParcelRecord[size];
            default:
                return new ParcelImpl[size];
        }
    }
}
