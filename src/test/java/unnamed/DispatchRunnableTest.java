/*
 * Checks what DispatchRunnable does for each kind with its target and argument when run directly
 * on the test thread. It covers which reply or result gets filled, which callback fires, and
 * whether state changes happen before a callback sees them. Each test builds the target, runs the
 * dispatch through the helper, then asserts on the fields the target exposes. Some tests also read
 * the log buffer or drive the main looper.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;

import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;
import com.cloudwebrtc.webrtc.record.MediaRecorderImpl;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.storage.FileSource;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.webrtc.EglRenderer;

@RunWith(RobolectricTestRunner.class)
public final class DispatchRunnableTest {

    /**
     * Runs the dispatch synchronously on the calling thread, so assertions made right after it see
     * its effects without any looper.
     */
    static void run(int kind, Object target, Object argument) {
        new DispatchRunnable(kind, target, argument).run();
    }

    /**
     * Kinds 0, 1, 12 and 16 deliver their argument as a success, and kind 12 lands on the delegate
     * of the wrapping reply. Kind 17 reports an error with code sha256 and the exception's
     * message, which is null for an exception built without one.
     */
    @Test
    public void repliesGetResultsEventsAndErrors() {
        Reply result = new Reply(null);
        run(0, new AnyThreadResult(result), "result");
        assertEquals("result", result.result);
        Reply sink = new Reply(null);
        run(1, new AnyThreadSink(sink), "event");
        assertEquals("event", sink.result);
        Reply delegate = new Reply(null);
        run(12, new Reply(delegate), 12);
        assertEquals(12, delegate.result);
        Reply reply = new Reply(null);
        run(16, reply, "digest");
        assertEquals("digest", reply.result);
        run(17, reply, new Exception("bad file"));
        assertEquals("sha256", reply.errorCode);
        assertEquals("bad file", reply.errorMessage);
        run(17, reply, new Exception());
        assertNull(reply.errorMessage);
    }

    /**
     * Kind 2 picks the first device of the given class, so from earpiece, 1, 2 it selects 1. Kinds
     * 7, 8 and 21 must finish with the renderer or recorder before they signal. Their callbacks
     * therefore see a null surface and a recording flag of false, and the latch has been counted
     * down.
     */
    @Test
    public void devicesAndRenderersFinishBeforeTheirCallbacks() {
        AudioSwitchManager audio = new AudioSwitchManager(Arrays.asList("earpiece", 1, 2));
        run(2, audio, Integer.class);
        assertEquals(1, audio.selectedDevice);

        EglRenderer renderer = new EglRenderer();
        List<Object> seen = new ArrayList<>();
        run(7, renderer, (Runnable) () -> seen.add(renderer.surface));
        assertEquals(Arrays.asList((Object) null), seen);
        EglRenderer second = new EglRenderer();
        CountDownLatch latch = new CountDownLatch(1);
        run(8, second, latch);
        assertNull(second.surface);
        assertEquals(0, latch.getCount());

        MediaRecorderImpl recorder = new MediaRecorderImpl();
        run(21, recorder, (Runnable) () -> seen.add(recorder.recording));
        assertEquals(Arrays.asList(null, false), seen);
    }

    /**
     * Kind 3 stores the value as the provider's state, hands it to the listener and clears the
     * listener. A second call finds the state already set, leaves both the state and the listener
     * untouched, and logs a warning under the shared tag.
     */
    @Test
    public void providerTakesItsValueOnce() {
        Listener listener = new Listener(0, null);
        Provider provider = new Provider(listener);
        Value first = () -> "first";
        run(3, provider, first);
        assertSame(first, provider.state);
        assertSame(first, listener.received);
        assertNull(provider.listener);

        provider.listener = listener;
        run(3, provider, (Value) () -> "second");
        assertSame(first, provider.state);
        assertSame(listener, provider.listener);
        assertTrue(ShadowLog.getLogsForTag(Log.TAG).stream()
                .anyMatch(log -> log.msg.equals("provide() can be called only once.")));

        // Without a listener the state is set, then the null check throws.
        Provider unheard = new Provider(null);
        assertThrows(NullPointerException.class, () -> run(3, unheard, first));
        assertSame(first, unheard.state);
    }

    /**
     * While state is null, kind 4 only queues the value without evaluating it, and get() then
     * evaluates it to queued1. Once state exists, kind 4 evaluates at once and adds to the set, so
     * the counter reads 2 and the new entry is at once2.
     */
    @Test
    public void collectorEvaluatesQueuedValuesOnlyOnceStateIsAssigned() {
        Collector collector = new Collector();
        int[] evaluated = {0};
        run(4, collector, (Value) () -> "queued" + ++evaluated[0]);
        assertEquals(1, collector.pending.size());
        assertEquals(0, evaluated[0]);
        assertEquals(Set.of("queued1"), collector.get());
        run(4, collector, (Value) () -> "at once" + ++evaluated[0]);
        assertEquals(Set.of("queued1", "at once2"), collector.state);
    }

    /**
     * Kind 5 changes the current thread, so the test runs it on a fresh thread and the test
     * thread's own priority and policy stay as they were. The second run passes a null policy and
     * still sees the first policy, which shows that null keeps the policy rather than resetting
     * it.
     */
    @Test
    public void taskRunsWithThePriorityAndPolicy() throws Exception {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build();
        List<Object> seen = new ArrayList<>();
        Runnable task = () -> {
            seen.add(Process.getThreadPriority(Process.myTid()));
            seen.add(StrictMode.getThreadPolicy().toString());
        };
        Thread thread = new Thread(() -> {
            run(5, new ThreadConfig(Process.THREAD_PRIORITY_BACKGROUND, policy), task);
            // A null policy leaves the one set before.
            run(5, new ThreadConfig(Process.THREAD_PRIORITY_LOWEST, null), task);
        });
        thread.start();
        // join ensures both runs have finished and their list writes are visible before the
        // assertion.
        thread.join();
        assertEquals(Arrays.asList(Process.THREAD_PRIORITY_BACKGROUND, policy.toString(),
                Process.THREAD_PRIORITY_LOWEST, policy.toString()), seen);
    }

    /**
     * Kind 6 calls the callable and completes the node through the completer. The thread already
     * blocked in node.get wakes up with the value.
     */
    @Test
    public void callableCompletesTheFuture() throws Exception {
        Node node = new Node();
        FutureTask<Object> waiting = new FutureTask<>(node::get);
        new Thread(waiting).start();
        run(6, (java.util.concurrent.Callable<Object>) () -> "value", new Completer(node));
        assertEquals("value", waiting.get());
        // A second completion is dropped.
        run(6, (java.util.concurrent.Callable<Object>) () -> "late", new Completer(node));
        assertEquals("value", node.get());

        // A null result is stored as the sentinel, which is how get tells a finished node from a
        // pending one.
        Node empty = new Node();
        run(6, (java.util.concurrent.Callable<Object>) () -> null, new Completer(empty));
        assertNull(empty.get());
        assertSame(Futures.NULL, empty.value);

        // A thrown exception becomes a failure, and the waiter receives it as the cause of an
        // ExecutionException.
        Node failed = new Node();
        Exception failure = new Exception("failed");
        run(6, (java.util.concurrent.Callable<Object>) () -> { throw failure; }, new Completer(failed));
        ExecutionException thrown = assertThrows(ExecutionException.class, failed::get);
        assertSame(failure, thrown.getCause());

        // A callable whose value is an exception completes normally with it.
        Node exceptional = new Node();
        run(6, (java.util.concurrent.Callable<Object>) () -> failure, new Completer(exceptional));
        assertSame(failure, exceptional.get());
    }

    /**
     * Kinds 9, 22, 27 and 28 pass the argument to the matching callback method, while the
     * unmatched 29 and -1 go to the error callback. The list order shows that each callback was
     * called once, in dispatch order.
     */
    @Test
    public void callbacksGetTheirArgument() {
        List<Object> got = new ArrayList<>();
        Intent intent = new Intent("unnamed.ACTION");
        run(9, (Receiver) got::add, intent);
        run(22, (Callback) got::add, "callback");
        OfflineRegionError error = new OfflineRegionError();
        OfflineRegionStatus status = new OfflineRegionStatus();
        Observer observer = new Observer() {
            @Override
            public void onError(OfflineRegionError e) {
                got.add(e);
            }

            @Override
            public void onStatusChanged(OfflineRegionStatus s) {
                got.add(s);
            }
        };
        run(27, observer, error);
        run(28, observer, status);
        run(29, (ErrorCallback) got::add, "29");
        run(-1, (ErrorCallback) got::add, "-1");
        assertEquals(Arrays.asList(intent, "callback", error, status, "29", "-1"), got);
    }

    /**
     * Kind 10 looks up the cache by name, deletes it and completes with Unit. A second run on the
     * now missing name still ends in Unit, so the missing-cache exception counts as done.
     */
    @Test
    public void deletingACacheEndsInUnit() {
        new Cache("tiles");
        Result deleted = new Result();
        run(10, "tiles", deleted);
        assertSame(Unit.INSTANCE, deleted.result);
        assertThrows(IllegalStateException.class, () -> Cache.getInstance("tiles"));

        Result missing = new Result();
        run(10, "tiles", missing);
        assertSame(Unit.INSTANCE, missing.result);

        // Any other exception completes the result with it.
        Result failed = new Result();
        // ConcurrentHashMap rejects a null key with NullPointerException, and that exception goes
        // to the result's exception slot.
        run(10, null, failed);
        assertTrue(failed.exception instanceof NullPointerException);
        assertNull(failed.result);
    }

    /**
     * Kind 11 must leave the intent among the service's intents and release the latch.
     */
    @Test
    public void backgroundServiceGetsTheIntent() {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        CountDownLatch latch = new CountDownLatch(1);
        run(11, intent, latch);
        assertTrue(FlutterFirebaseMessagingBackgroundService.q.intents.contains(intent));
        assertEquals(0, latch.getCount());
    }

    /**
     * Kind 13 evaluates the supplier and stores either its value or, when it throws, that same
     * exception in the result.
     */
    @Test
    public void supplierCompletesTheResult() {
        Result result = new Result();
        run(13, (Supplier) () -> "supplied", result);
        assertEquals("supplied", result.result);
        Exception failure = new Exception("no value");
        Result failed = new Result();
        run(13, (Supplier) () -> { throw failure; }, failed);
        assertSame(failure, failed.exception);
    }

    /**
     * Kind 18 runs the target and then the argument, and skips a null target. When the first one
     * throws, the exception escapes and the second never runs, so the list stays at three.
     */
    @Test
    public void runsTwoRunnablesInOrderSkippingNull() {
        List<String> ran = new ArrayList<>();
        run(18, (Runnable) () -> ran.add("first"), (Runnable) () -> ran.add("second"));
        run(18, null, (Runnable) () -> ran.add("only"));
        assertEquals(Arrays.asList("first", "second", "only"), ran);
        Runnable throwing = () -> {
            throw new IllegalStateException();
        };
        assertThrows(IllegalStateException.class, () -> run(18, throwing, (Runnable) () -> ran.add("after")));
        assertEquals(3, ran.size());
    }

    /**
     * Kinds 23 to 25 must deactivate the file source before calling back; from kind 24 on, active
     * is set to true beforehand, so each false comes from that run. Kind 26 deactivates the
     * region's file source but releases the region only after the callback, which still sees
     * released as false.
     */
    @Test
    public void offlineCallbacksSeeTheFileSourceDeactivated() {
        FileSource fileSource = new FileSource();
        OfflineManager manager = new OfflineManager(fileSource);
        List<Boolean> active = new ArrayList<>();
        run(23, manager, (OfflineManager.FileSourceCallback) () -> active.add(fileSource.active));
        fileSource.active = true;
        run(24, manager, (SuccessCallback) () -> active.add(fileSource.active));
        fileSource.active = true;
        run(25, manager, (CompletionCallback) () -> active.add(fileSource.active));
        OfflineRegion region = new OfflineRegion(new FileSource());
        List<Boolean> released = new ArrayList<>();
        run(26, region, (OfflineRegion.OfflineRegionDeleteCallback) () -> {
            active.add(region.fileSource.active);
            released.add(region.released);
        });
        assertEquals(Arrays.asList(false, false, false, false), active);
        assertArrayEquals(new Object[] {false}, released.toArray());
        assertTrue(region.released);
    }

    /**
     * Kind 14 posts nothing for a channel that the registry does not hold. Once the channel is
     * registered, a null message throws before anything is sent. A string goes out on the
     * postMessage channel name as JSON, with the channel replaced by its id, together with a reply
     * listener of kind 19.
     */
    @Test
    public void postsTheJavaScriptChannelMessageOnlyForARegisteredChannel() {
        Registry registry = new Registry();
        DefaultCodec messenger = new DefaultCodec();
        Api api = new Api(new Wrapper(registry, messenger));
        // This object takes id 0, so the channel later gets id 1, which is how it appears in the
        // encoded message.
        registry.add(new Object());
        Channel channel = new Channel(api);
        run(14, new Channel(api), "unregistered");
        assertTrue(messenger.sent.isEmpty());

        registry.add(channel);
        assertThrows(NullPointerException.class, () -> run(14, channel, null));
        assertTrue(messenger.sent.isEmpty());
        run(14, channel, "hello");
        assertEquals(1, messenger.sent.size());
        Object[] sent = messenger.sent.get(0);
        assertEquals("dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", sent[0]);
        assertEquals("[1,\"hello\"]", sent[1]);
        assertEquals(19, ((Listener) sent[2]).kind);
    }

    /**
     * onStartJob returns true and leaves the job open until the main looper runs. After idling,
     * the job is finished and no reschedule is asked for.
     */
    @Test
    public void startedJobIsFinishedWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        assertTrue(service.onStartJob(null));
        assertFalse(Shadows.shadowOf(service).getIsJobFinished());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Shadows.shadowOf(service).getIsJobFinished());
        assertFalse(Shadows.shadowOf(service).getIsRescheduleNeeded());
    }
}
