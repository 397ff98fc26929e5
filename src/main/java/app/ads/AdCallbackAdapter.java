/*
 * Wraps one object of many possible types behind many callback interfaces. Each constructor
 * records which argument type it took as an integer tag in kind, and stores the argument in
 * payload. Each interface method casts payload back to the type it expects. Methods that several
 * tags share switch on kind to pick the matching behaviour, so a caller must only invoke methods
 * that fit the constructor it used; the cast throws ClassCastException when payload holds another
 * type. The Handler constructor wraps its handler in a HandlerExecutor, which postResponse and
 * postError use to deliver results on that handler's thread.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.zzaz;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnFailureListener;

import delivery.DeliveryRunnable;

import java.io.IOException;
import java.security.interfaces.ECPrivateKey;
import java.util.LinkedHashMap;

@Deprecated
public class AdCallbackAdapter implements RewardItem, DisplayAware, ResultDelivery,
        com.google.android.gms.internal.ads.pf, com.google.android.gms.internal.ads.mh, RequestFactory,
        CompletionCallback, JsonWritable, ProtoModifier, OnFailureListener, ValueFactory, ObjectConsumer {
    /**
     * Tag set by each constructor, for example 0 for ViewGroup, 2 for the reward item and 25 for
     * the sized map. The switches in clearReference, dispatch, handle and onError read it to
     * decide how to treat payload.
     */
    public final int kind;
    /**
     * Object that the methods act on. The no-argument constructor leaves it null. The Handler and
     * int constructors store a wrapper built from their argument rather than the argument itself.
     */
    public Object payload;

    public AdCallbackAdapter(com.google.android.gms.internal.ads.e4_2 result) {
        this.kind = 6;
        this.payload = result;
    }

    public AdCallbackAdapter(com.google.android.gms.internal.ads.he rewardItem) {
        this.kind = 2;
        this.payload = rewardItem;
    }

    public AdCallbackAdapter(com.google.android.gms.internal.ads.xd client) {
        this.kind = 16;
        this.payload = client;
    }

    public AdCallbackAdapter(byte[] body) {
        this.kind = 10;
        this.payload = body;
    }

    public AdCallbackAdapter(CallbackSource source) {
        this.kind = 7;
        this.payload = source;
    }

    public AdCallbackAdapter(com.google.android.gms.internal.ads.tf engineOwner) {
        this.kind = 9;
        this.payload = engineOwner;
    }

    public AdCallbackAdapter(com.google.android.gms.internal.ads.sk referenceOwner) {
        this.kind = 19;
        this.payload = referenceOwner;
    }

    public AdCallbackAdapter(WindowManager windowManager) {
        this.kind = 3;
        this.payload = windowManager;
    }

    public AdCallbackAdapter(com.google.android.gms.internal.ads.k00 value) {
        this.kind = 26;
        this.payload = value;
    }

    public AdCallbackAdapter(CompletionTarget target) {
        this.kind = 22;
        this.payload = target;
    }

    public AdCallbackAdapter(ViewGroup viewGroup) {
        this.kind = 0;
        this.payload = viewGroup;
    }

    public AdCallbackAdapter(AdConfig config) {
        this.kind = 14;
        this.payload = config;
    }

    public AdCallbackAdapter(DelayedBannerAd bannerAd) {
        this.kind = 18;
        this.payload = bannerAd;
    }

    public AdCallbackAdapter(ClientHolder clientHolder) {
        this.kind = 15;
        this.payload = clientHolder;
    }

    public AdCallbackAdapter(Handler handler) {
        this.kind = 4;
        this.payload = new HandlerExecutor(handler);
    }

    public AdCallbackAdapter(TaskLogger taskLogger) {
        this.kind = 23;
        this.payload = taskLogger;
    }

    public AdCallbackAdapter(Context context) {
        this.kind = 13;
        this.payload = context;
    }

    public AdCallbackAdapter(com.google.android.gms.internal.ads.lg value) {
        this.kind = 12;
        this.payload = value;
    }

    public AdCallbackAdapter(com.google.android.gms.internal.ads.vl engineOwner) {
        this.kind = 20;
        this.payload = engineOwner;
    }

    public AdCallbackAdapter(com.google.android.gms.internal.ads.cg value) {
        this.kind = 11;
        this.payload = value;
    }

    public AdCallbackAdapter(BindTarget target) {
        this.kind = 27;
        this.payload = target;
    }

    public AdCallbackAdapter(EngineHolder engineHolder) {
        this.kind = 8;
        this.payload = engineHolder;
    }

    public AdCallbackAdapter(com.google.android.gms.internal.ads.sm holder) {
        this.kind = 21;
        this.payload = holder;
    }

    public AdCallbackAdapter(ECPrivateKey privateKey) {
        this.kind = 24;
        this.payload = privateKey;
    }

    /**
     * Leaves payload null, so getAmount returns 0, getType returns null, and onError does nothing.
     */
    public AdCallbackAdapter() {
        this.kind = 5;
    }

    /**
     * Stores an empty LinkedHashMap whose initial capacity xr.f computes from expectedSize.
     */
    public AdCallbackAdapter(int expectedSize) {
        this.kind = 25;
        this.payload = new LinkedHashMap<>(com.google.android.gms.internal.ads.xr.f(expectedSize));
    }

    /**
     * Fetches the child builder from the parent's message through x().s(). If that builder is
     * already built, it copies the instance and clears isBuilt before writing, so the built
     * instance is not changed in place. It then writes the d7 payload into the child through m6.z
     * and stores the child back on the parent.
     */
    @Override
    public void applyTo(ParentBuilder parentBuilder) {
        com.google.android.gms.internal.ads.d7 value = (com.google.android.gms.internal.ads.d7)this.payload;
        ChildBuilder childBuilder = (ChildBuilder)((com.google.android.gms.internal.ads.p6)parentBuilder.message).x().s();
        if (childBuilder.isBuilt) {
            childBuilder.copyOnWrite();
            childBuilder.isBuilt = false;
        }
        com.google.android.gms.internal.ads.m6.z((com.google.android.gms.internal.ads.m6)childBuilder.instance, value);
        parentBuilder.setChild(childBuilder);
    }

    /**
     * Uses request.j when the selectPrimary flag is true and request.l otherwise. It passes that
     * value to R1 on a client fetched from the holder's provider on every call.
     */
    @Override
    public FutureValue buildRequest(com.google.android.gms.internal.ads.yd request) {
        return ((com.google.android.gms.internal.ads.ij)((ClientHolder)this.payload).clientProvider.get())
                .R1(((Boolean)AdFlags.selectPrimary.value()).booleanValue() ? request.j : request.l);
    }

    /**
     * Tag 3 does nothing. Tag 19 and every other tag null the stored reference while holding the
     * owner's lock. dispatch takes the same lock when it sets that reference, so a clear cannot
     * interleave with a swap.
     */
    @Override
    public void clearReference() {
        switch (this.kind) {
            case 3: {
                return;
            }
            case 19: {
                synchronized ((com.google.android.gms.internal.ads.sk)this.payload) {
                    ((com.google.android.gms.internal.ads.sk)this.payload).j = null;
                    return;
                }
            }
            default: {
                synchronized ((com.google.android.gms.internal.ads.vl)this.payload) {
                    ((com.google.android.gms.internal.ads.vl)this.payload).f = null;
                    return;
                }
            }
        }
    }

    /**
     * Tag 19 releases any previous reference, then stores and acquires the new one, all under the
     * owner's lock, so each stored reference is released when a later dispatch replaces it. Tag 20
     * stores the item and calls b() on it under the lock. Tag 18 only acquires. Tag 16 passes a
     * file descriptor to the client and logs rather than throws if the remote call fails. Any
     * other tag signals completion to the CompletionTarget payload and ignores the argument.
     */
    @Override
    public void dispatch(Object object) {
        switch (this.kind) {
            default: {
                ((CompletionTarget)this.payload).onComplete();
                return;
            }
            case 19: {
                SharedReference reference = (SharedReference)object;
                synchronized ((com.google.android.gms.internal.ads.sk)this.payload) {
                    ReleasableReference previous = ((com.google.android.gms.internal.ads.sk)this.payload).j;
                    if (previous != null) {
                        previous.release();
                    }
                    ((com.google.android.gms.internal.ads.sk)this.payload).j = reference;
                    ((com.google.android.gms.internal.ads.sk)this.payload).j.acquire();
                    return;
                }
            }
            case 20: {
                com.google.android.gms.internal.ads.ii item = (com.google.android.gms.internal.ads.ii)object;
                synchronized ((com.google.android.gms.internal.ads.vl)this.payload) {
                    ((com.google.android.gms.internal.ads.vl)this.payload).f = item;
                    ((com.google.android.gms.internal.ads.vl)this.payload).f.b();
                    return;
                }
            }
            case 18: {
                ((SharedReference)object).acquire();
                return;
            }
            case 16: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor)object;
                try {
                    ((com.google.android.gms.internal.ads.xd)this.payload).C0(descriptor);
                    return;
                }
                catch (RemoteException remoteException) {
                    zze.zzb("Service can't call client", remoteException);
                    return;
                }
            }
        }
    }

    /**
     * Routes the argument by tag. Tag 8 releases the held engine and ignores the argument. Tag 9
     * hands the client to the tf payload. Tags 13 and 14 push the stored Context or AdConfig into
     * the receiver. Tag 21 passes the holder's c and d fields together. Any other tag binds the
     * stored BindTarget.
     */
    @Override
    public void handle(Object object) {
        switch (this.kind) {
            case 8: {
                object = (EngineClient)object;
                zze.zza("Releasing engine reference.");
                ((EngineHolder)this.payload).engine.release();
                return;
            }
            case 9: {
                ((com.google.android.gms.internal.ads.tf)this.payload).zzd((EngineClient)object);
                return;
            }
            case 13: {
                Context context = (Context)this.payload;
                ((ContextReceiver)object).attach(context);
                return;
            }
            case 14: {
                AdConfig config = (AdConfig)this.payload;
                ((ConfigurationReceiver)object).onConfiguration(config);
                return;
            }
            case 21: {
                com.google.android.gms.internal.ads.sm holder = (com.google.android.gms.internal.ads.sm)this.payload;
                TaggedReceiver receiver = (TaggedReceiver)object;
                Object target = holder.c;
                String tag = holder.d;
                receiver.receive((com.google.android.gms.internal.ads.tm)target, tag);
                return;
            }
            default: {
                BindTarget target = (BindTarget)this.payload;
                ((TargetReceiver)object).bind(target);
                return;
            }
        }
    }

    /**
     * Forwards to the wrapped reward item. A null payload returns 0, and a RemoteException from
     * the remote call also returns 0 after being logged.
     */
    @Override
    public int getAmount() {
        com.google.android.gms.internal.ads.he rewardItem = (com.google.android.gms.internal.ads.he)this.payload;
        if (rewardItem != null) {
            try {
                return rewardItem.zze();
            }
            catch (RemoteException remoteException) {
                AdLog.warn("Could not forward getAmount to RewardItem", remoteException);
                return 0;
            }
        }
        return 0;
    }

    /**
     * Follows the same forwarding rule as getAmount, with null as the fallback type.
     */
    @Override
    @Nullable
    public String getType() {
        com.google.android.gms.internal.ads.he rewardItem = (com.google.android.gms.internal.ads.he)this.payload;
        if (rewardItem != null) {
            try {
                return rewardItem.zzf();
            }
            catch (RemoteException remoteException) {
                AdLog.warn("Could not forward getType to RewardItem", remoteException);
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the stored k00 itself, so every call yields the same instance.
     */
    @Override
    public Object create() {
        return (com.google.android.gms.internal.ads.k00)this.payload;
    }

    /**
     * Tag 16 reports the error to the remote client and logs if that call fails. Tag 18 maps the
     * throwable to an ad error using the loader's error settings, notifies the listener with a
     * failure event, and then reports the error code. Other tags ignore the error.
     */
    @Override
    public void onError(Throwable throwable) {
        switch (this.kind) {
            case 16: {
                try {
                    ((com.google.android.gms.internal.ads.xd)this.payload).w1(zzaz.zza(throwable));
                }
                catch (RemoteException remoteException) {
                    zze.zzb("Service can't call client", remoteException);
                }
                return;
            }
            case 18: {
                com.google.android.gms.ads.internal.client.zze error = AdErrorMapper.toAdError(
                        throwable, ((DelayedBannerAd)this.payload).loader.config().errorSettings);
                ((DelayedBannerAd)this.payload).listener.onEvent(new AdFailedEvent(error, 0));
                ErrorReporter.report(error.zza, throwable, "DelayedBannerAd.onFailure");
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Throwing InterruptedException cleared the thread's interrupt status, so this method restores
     * it and later code can still see the interruption. The exception is then logged under code
     * 2025 with -1 as the value.
     */
    @Override
    public void onFailure(Exception exception) {
        TaskLogger taskLogger = (TaskLogger)this.payload;
        if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        taskLogger.eventLog.log(2025, -1L, exception);
    }

    /**
     * Marks the request with a post-error event, wraps the error in a result, and posts delivery
     * to the handler thread. It requires an instance built with the Handler constructor.
     */
    public void postError(com.google.android.gms.internal.ads.e1_2 request, RequestError error) {
        request.zzm("post-error");
        RequestResult result = new RequestResult(error);
        ((HandlerExecutor)this.payload).handler.post(new DeliveryRunnable(request, result, null));
    }

    /**
     * Calls zzq and marks the request before posting delivery. The optional runnable is handed to
     * DeliveryRunnable together with the result.
     */
    public void postResponse(com.google.android.gms.internal.ads.e1_2 request, RequestResult result, Runnable runnable) {
        request.zzq();
        request.zzm("post-response");
        ((HandlerExecutor)this.payload).handler.post(new DeliveryRunnable(request, result, runnable));
    }

    /**
     * Reads the default display from the wrapped WindowManager on each call and applies it to the
     * frame's helper.
     */
    @Override
    public void updateDisplay(com.google.android.gms.internal.ads.w0_2 frame) {
        Display defaultDisplay = ((WindowManager)this.payload).getDefaultDisplay();
        DisplayHelper.applyDisplay((DisplayHelper)frame.d, defaultDisplay);
    }

    // Small bodies are written inline; larger ones only as a digest.
    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        byte[] body = (byte[])this.payload;
        jsonWriter.name("params").beginObject();
        int length = body.length;
        String encoded = Base64.encodeToString(body, Base64.DEFAULT);
        // Example: a 9,999-byte body is written in full as Base64 under body. A 10,000-byte body
        // writes only bodydigest, computed over the encoded text, and writes nothing for it if the
        // digest is null. bodylength always records the raw byte count, not the encoded length.
        if (length < 10000) {
            jsonWriter.name("body").value(encoded);
        } else {
            String digest = com.google.android.gms.internal.ads.of.e(encoded);
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }
}
