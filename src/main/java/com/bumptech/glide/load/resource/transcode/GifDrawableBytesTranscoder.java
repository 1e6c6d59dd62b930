/*
 * Turns a GifDrawable resource into a byte[] resource by copying the raw data held by its decoder.
 * It also serves as a tagged object whose int kind selects how toString renders it. For kind 4,
 * toString walks eleven fixed classes and asks zzb for the entries matched to each by fully
 * qualified class name. It then prints their short names through a toStringHelper. Any other kind
 * uses the default Object text.
 */
package com.bumptech.glide.load.resource.transcode;

import bytes.BytesResource;

import com.google.android.libraries.maps.fd.zza;
import com.google.android.libraries.maps.ij.zzz;
import com.google.android.libraries.maps.lu.zzc;
import com.google.android.libraries.maps.lu.zze;
import com.google.android.libraries.maps.lu.zzg;
import com.google.android.libraries.maps.lu.zzi;
import com.google.android.libraries.maps.lu.zzk;
import com.google.android.libraries.maps.lu.zzm;
import com.google.android.libraries.maps.lu.zzo;
import com.google.android.libraries.maps.lu.zzq;
import com.google.android.libraries.maps.lu.zzs;
import com.google.android.libraries.maps.lu.zzu;
import com.google.android.libraries.maps.ms.zzch;

import engine.Resource;

import gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import load.Options;

import transcode.ResourceTranscoder;

import util.ByteBufferUtil;

public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]>
{
    /**
     * Kind tag read only by toString; the value 4 selects the detailed form.
     */
    public final int a;

    public GifDrawableBytesTranscoder(int kind)
    {
        a = kind;
    }

    /**
     * The second argument is ignored.
     */
    public GifDrawableBytesTranscoder(int kind, int extra)
    {
        a = kind;
    }

    /**
     * Compares the class's full name with eleven fixed names. A class has one name, so the set
     * holds at most one entry, and an unmatched class gives an empty set.
     */
    public static HashSet zzb(Class type)
    {
        HashSet set = new HashSet<>();
        if ("com.google.notifications.frontend.data.NotificationsBatchUpdateThreadStateRequest".equals(type.getName()))
        {
            set.add(zza.zzk());
        }
        if ("com.google.notifications.frontend.data.NotificationsCreateUserSubscriptionRequest".equals(type.getName()))
        {
            set.add(zza.zzf());
        }
        if ("com.google.notifications.frontend.data.NotificationsDeleteUserSubscriptionRequest".equals(type.getName()))
        {
            set.add(zza.zzg());
        }
        if ("com.google.notifications.frontend.data.NotificationsFetchLatestThreadsRequest".equals(type.getName()))
        {
            set.add(zza.zza());
        }
        if ("com.google.notifications.frontend.data.NotificationsFetchThreadsByIdRequest".equals(type.getName()))
        {
            set.add(zza.zzb());
        }
        if ("com.google.notifications.frontend.data.NotificationsFetchUpdatedThreadsRequest".equals(type.getName()))
        {
            set.add(zza.zzc());
        }
        if ("com.google.notifications.frontend.data.NotificationsFetchUserPreferencesRequest".equals(type.getName()))
        {
            set.add(zza.zzh());
        }
        if ("com.google.notifications.frontend.data.NotificationsRemoveTargetRequest".equals(type.getName()))
        {
            set.add(zza.zze());
        }
        if ("com.google.notifications.frontend.data.NotificationsSetUserPreferenceRequest".equals(type.getName()))
        {
            set.add(zza.zzi());
        }
        if ("com.google.notifications.frontend.data.NotificationsStoreTargetRequest".equals(type.getName()))
        {
            set.add(zza.zzd());
        }
        if ("com.google.notifications.frontend.data.NotificationsUpdateThreadStateByTokenRequest".equals(type.getName()))
        {
            set.add(zza.zzj());
        }
        return set;
    }

    @Override
    public final Resource<byte[]> a(Resource<GifDrawable> resource, Options options)
    {
        GifDrawable drawable = (GifDrawable)resource.get();
        // asReadOnlyBuffer gives an independent view, so reading from it moves neither the
        // decoder's position nor its limit.
        ByteBuffer buffer = drawable.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
        AtomicReference bufferReference = ByteBufferUtil.BUFFER_REFERENCE;
        ByteBufferUtil.SafeArray safeArray;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            safeArray = new ByteBufferUtil.SafeArray(array, arrayOffset, limit);
        } else {
            safeArray = null;
        }

        // The backing array is only returned as is when it covers exactly the buffer's contents.
        byte[] bytes;
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
            bytes = buffer.array();
        } else {
            // The copy runs from index 0 to the limit of another read-only view, so the returned
            // array belongs to the resource alone and later changes to the decoder's data do not
            // reach it. Calling position through Buffer binds to Buffer.position(int), which also
            // exists on runtimes where ByteBuffer lacks the covariant override.
            ByteBuffer copySource = buffer.asReadOnlyBuffer();
            bytes = new byte[copySource.limit()];
            ((Buffer)copySource).position(0);
            copySource.get(bytes);
        }

        return new BytesResource(bytes);
    }

    @Override
    public final String toString()
    {
        // Only kind 4 has a custom form; every other value falls back to Object.toString.
        switch (a)
        {
            case 4:
                return toString$com$google$android$libraries$maps$fe$zzd();
            default:
                return super.toString();
        }
    }

    public final String toString$com$google$android$libraries$maps$fe$zzd()
    {
        zzz helper = text.ToStringHelpers.toStringHelper(this);
        // HashSet iteration order is unspecified, so the classes can appear in the output in a
        // different order from the one they are added in here.
        HashSet set = new HashSet<>();
        set.add(com.google.android.libraries.maps.lu.zza.class);
        set.add(zzc.class);
        set.add(zze.class);
        set.add(zzg.class);
        set.add(zzi.class);
        set.add(zzk.class);
        set.add(zzm.class);
        set.add(zzo.class);
        set.add(zzq.class);
        set.add(zzs.class);
        set.add(zzu.class);
        // Lists, per message class, the short names of the entries registered for it.
        for (Class type : (HashSet<Class>) set)
        {
            String simpleName = type.getSimpleName();
            HashSet entries = zzb(type);
            StringBuilder builder = new StringBuilder("[");
            String separator = "";
            // An empty set prints as []. The separator is empty only before the first name.
            for (zzch entry : (HashSet<zzch>) entries)
            {
                builder.append(separator);
                String fullName = entry.zzb;
                // 46 is '.', so "a.b.Foo" yields "Foo". A name without a dot stays whole, because
                // lastIndexOf returns -1 and -1+1=0.
                builder.append(fullName.substring(fullName.lastIndexOf(46) + 1));
                separator = ", ";
            }
            // Each class contributes one pair: the bracketed list and the class's simple name.
            helper.zza(builder.append("]").toString(), simpleName);
        }
        return helper.toString();
    }
}
