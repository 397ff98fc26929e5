/*
 * Robolectric tests for AdCallbackAdapter, which is built from a different argument type in each
 * test and is expected to behave differently for each. The cases are: a byte-array body written as
 * JSON, a he read for a reward, a Handler that result deliveries are posted to, a TaskLogger for
 * failures, and sk or vl owners whose held reference is swapped and cleared. Each test checks only
 * what the adapter leaves visible: JSON fields, return values, the recorded call order, or the
 * owner's fields.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;

import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.he;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.of;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.vl;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdCallbackAdapterTest {
    /**
     * Opens and closes the enclosing object around writeJson, so the adapter only adds its own
     * fields; the helper then returns the nested params object built from a zero-filled body of
     * the given size.
     */
    private static JSONObject params(int size) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        new AdCallbackAdapter(new byte[size]).writeJson(writer);
        writer.endObject().close();
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void writeJsonInlinesBodiesUnder10000BytesAndDigestsLargerOnes() throws Exception {
        // 9999 is one byte below the limit, so the body is expected inline as Base64 (DEFAULT
        // flags, 0) and bodydigest is absent.
        JSONObject inline = params(9999);
        assertEquals(9999, inline.getInt("bodylength"));
        assertArrayEquals(new byte[9999], Base64.decode(inline.getString("body"), 0));
        assertFalse(inline.has("bodydigest"));
        // At exactly 10000 bytes the body is left out; only bodylength and bodydigest appear, and
        // bodydigest is expected to equal of.e applied to the body's Base64 text.
        JSONObject digested = params(10000);
        assertEquals(10000, digested.getInt("bodylength"));
        assertFalse(digested.has("body"));
        assertEquals(of.e(Base64.encodeToString(new byte[10000], 0)), digested.getString("bodydigest"));
    }

    @Test
    public void rewardIsForwardedOrFallsBackWithoutItemOrOnRemoteFailure() {
        // A he whose zze gives 5 and whose zzf gives "coins"; getAmount and getType are expected
        // to pass these through unchanged.
        AdCallbackAdapter reward = new AdCallbackAdapter(new he() {
            public int zze() {
                return 5;
            }

            public String zzf() {
                return "coins";
            }
        });
        assertEquals(5, reward.getAmount());
        assertEquals("coins", reward.getType());
        // Both methods throw RemoteException, which must not escape getAmount or getType.
        AdCallbackAdapter broken = new AdCallbackAdapter(new he() {
            public int zze() throws RemoteException {
                throw new RemoteException();
            }

            public String zzf() throws RemoteException {
                throw new RemoteException();
            }
        });
        // A throwing he and a null he must both give the fallback values 0 and null.
        for (AdCallbackAdapter adapter : new AdCallbackAdapter[] {broken, new AdCallbackAdapter((he) null)}) {
            assertEquals(0, adapter.getAmount());
            assertNull(adapter.getType());
        }
    }

    @Test
    public void postResponseAndPostErrorAreDeliveredOnTheHandlersLooper() {
        // A real HandlerThread, so the callbacks run on a looper other than the test's own;
        // Looper.myLooper() inside each callback records which looper that was.
        HandlerThread thread = new HandlerThread("delivery");
        thread.start();
        Looper looper = thread.getLooper();
        List<Object> delivered = new ArrayList<>();
        // Each callback appends what it was given, followed by the looper it ran on.
        e1_2 request = new e1_2() {
            public void zzo(Object response) {
                delivered.addAll(Arrays.asList(response, Looper.myLooper()));
            }

            public void zzn(Exception error) {
                delivered.addAll(Arrays.asList(error, Looper.myLooper()));
            }
        };
        AdCallbackAdapter adapter = new AdCallbackAdapter(new Handler(looper));
        RequestError error = new RequestError();
        // Posted in this order, so the expected list is the response, its looper, "ran", then the
        // error and its looper; the follow-up therefore runs after zzo and before the error is
        // delivered.
        adapter.postResponse(request, new RequestResult("ad"), () -> delivered.add("ran"));
        adapter.postError(request, error);
        // Runs the posted tasks before the assertion, so the check does not race the delivery
        // thread.
        shadowOf(looper).idle();
        thread.quit();
        assertEquals(Arrays.asList("ad", looper, "ran", error, looper), delivered);
    }

    @Test
    public void onFailureLogsAndRestoresAnInterrupt() {
        List<Object> logged = new ArrayList<>();
        // The EventLog lambda flattens each log call into three list entries: event, value and
        // exception.
        AdCallbackAdapter adapter = new AdCallbackAdapter(new TaskLogger(
                (event, value, exception) -> logged.addAll(Arrays.asList(event, value, exception))));
        Exception interrupt = new InterruptedException();
        Exception other = new IllegalStateException();
        // After an InterruptedException the thread's interrupt flag must be set again;
        // Thread.interrupted() reads the flag and clears it, so the next case starts clean.
        adapter.onFailure(interrupt);
        assertTrue(Thread.interrupted());
        // Any other exception must leave the flag clear.
        adapter.onFailure(other);
        assertFalse(Thread.interrupted());
        // Both failures are logged the same way, as event 2025 with value -1; they differ only in
        // interrupt handling.
        assertEquals(Arrays.asList(2025, -1L, interrupt, 2025, -1L, other), logged);
    }

    @Test
    public void dispatchSwapsTheHeldReferenceAndClearDropsIt() {
        List<String> calls = new ArrayList<>();
        // The test reads owner.j to see which reference the adapter left there.
        sk owner = new sk();
        AdCallbackAdapter adapter = new AdCallbackAdapter(owner);
        SharedReference second = reference("second", calls);
        // The expected calls show first is acquired on dispatch and released before second is
        // acquired; clearReference adds no call.
        adapter.dispatch(reference("first", calls));
        adapter.dispatch(second);
        assertSame(second, owner.j);
        adapter.clearReference();
        assertNull(owner.j);
        vl itemOwner = new vl();
        // A vl owner receives an ii item instead, and the test reads itemOwner.f; the final list
        // shows the item's single method is called exactly once across dispatch and
        // clearReference.
        AdCallbackAdapter items = new AdCallbackAdapter(itemOwner);
        ii item = () -> calls.add("take item");
        items.dispatch(item);
        assertSame(item, itemOwner.f);
        items.clearReference();
        assertNull(itemOwner.f);
        assertEquals(Arrays.asList("acquire first", "release first", "acquire second", "take item"), calls);
    }

    /**
     * Builds a SharedReference that records each acquire and release, tagged with its name, into
     * the shared list, so the order of calls can be asserted.
     */
    private static SharedReference reference(String name, List<String> calls) {
        return new SharedReference() {
            public void acquire() {
                calls.add("acquire " + name);
            }

            public void release() {
                calls.add("release " + name);
            }
        };
    }
}
