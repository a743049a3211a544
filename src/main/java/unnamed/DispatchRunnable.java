/*
 * Runs one of many small deferred actions, chosen by an integer kind, so that a single Runnable
 * class can carry different work to another thread or executor. The constructor captures the kind
 * and two untyped operands. run() then casts them to the types its branch expects, so each kind
 * must be paired with matching objects or the cast throws ClassCastException. The branches cover
 * several kinds of work: delivering results and errors, a one-shot value hand-off, running
 * callables into futures, finishing scheduled jobs and forwarding web view messages. Others
 * composite a logo and attribution onto a map snapshot and return it as PNG bytes, or run offline
 * map callbacks. Instances share no state; each run acts only on its own target and argument.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.cloudwebrtc.webrtc.audio.AudioSwitchManager;
import com.cloudwebrtc.webrtc.record.MediaRecorderImpl;
import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.maplibre.android.log.Logger;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegionError;
import org.maplibre.android.offline.OfflineRegionStatus;
import org.maplibre.android.snapshotter.MapSnapshot;
import org.maplibre.android.snapshotter.MapSnapshotter;
import org.webrtc.EglRenderer;

/** Runnable that performs one of several deferred actions, selected by {@link #kind}. */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 28 have their own case, and every other value goes
     * to the error-callback default.
     */
    public final int kind;
    /**
     * The object the action is performed on, or the first operand; its expected type depends on
     * kind.
     */
    public final Object target;
    /**
     * The second operand, such as a value, callback or result holder; it may be null only where
     * the selected branch allows it, as kind 18 does.
     */
    public final Object argument;

    /**
     * Stores the operands without checking them; a mismatch between kind and operand types
     * surfaces only when run() casts them.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnyThreadResult.b((AnyThreadResult) this.target, this.argument);
                return;
            case 1:
                AnyThreadSink.a((AnyThreadSink) this.target, this.argument);
                return;
            case 2:
                AudioSwitchManager.a((AudioSwitchManager) this.target, (Class) this.argument);
                return;
            case 3:
                Value value = (Value) this.argument;
                Provider provider = (Provider) this.target;
                // Only the first call may publish a value: state starts at the UNSET sentinel, so
                // any later call logs a warning and leaves the first value in place.
                if (provider.state != Provider.UNSET) {
                    Log.warn("provide() can be called only once.");
                    return;
                }
                Listener listener;
                // The listener is taken and cleared, and state is set, under the provider's own
                // lock so other code synchronized on the provider sees both changes together; the
                // listener itself is invoked after the lock is released.
                synchronized (provider) {
                    listener = provider.listener;
                    provider.listener = null;
                    provider.state = value;
                }
                // The listener is handed the value. If no listener was registered, a
                // NullPointerException is thrown after the state has already been set.
                listener.handle(value);
                return;
            case 4:
                Value item = (Value) this.argument;
                Collector collector = (Collector) this.target;
                synchronized (collector) {
                    // While state is still null the raw item is queued in pending; once state
                    // exists, the item is unwrapped with get() and added directly, with the check
                    // and the add done under the collector's lock.
                    if (collector.state == null) {
                        collector.pending.add(item);
                    } else {
                        collector.state.add(item.get());
                    }
                }
                return;
            case 5:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The priority and the optional StrictMode policy apply to the thread executing
                // this run(), so they stay in effect for whatever that thread runs afterwards, not
                // only for the wrapped runnable.
                Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 6:
                Callable callable = (Callable) this.target;
                Completer completer = (Completer) this.argument;
                try {
                    Object computed = callable.call();
                    Node node = completer.future;
                    // A null result is stored as the null marker value.
                    Object stored = computed == null ? Futures.NULL : computed;
                    // The compare-and-set from null lets only the first completion win; if the
                    // node already holds any value, the computed result is discarded and complete
                    // is not called. Since null means not yet completed here, a null result needs
                    // the marker above.
                    if (Futures.HELPER.compareAndSetValue(node, null, stored)) {
                        Futures.complete(node);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            case 7:
                EglRenderer.a((EglRenderer) this.target, (Runnable) this.argument);
                return;
            case 8:
                EglRenderer.d((EglRenderer) this.target, (CountDownLatch) this.argument);
                return;
            case 9:
                ((Receiver) this.target).onIntent((Intent) this.argument);
                return;
            case 10:
                String cacheName = (String) this.target;
                Result taskResult = (Result) this.argument;
                // The shared Unit instance serves as the completion value, so waiters learn that
                // the deletion finished without receiving data.
                Unit unit = Unit.INSTANCE;
                try {
                    Cache.getInstance(cacheName).delete();
                    taskResult.setResult(unit);
                    return;
                } catch (IllegalStateException unused) {
                    // An IllegalStateException is reported as success as well.
                    taskResult.setResult(unit);
                    return;
                } catch (Exception e) {
                    taskResult.setException(e);
                    return;
                }
            case 11:
                FlutterFirebaseMessagingBackgroundService.q.n((Intent) this.target, (CountDownLatch) this.argument);
                return;
            case 12:
                ((Reply) this.target).delegate.success(this.argument);
                return;
            case 13:
                Supplier supplier = (Supplier) this.target;
                Result result = (Result) this.argument;
                try {
                    // The supplier runs on this thread; its value or any Exception it throws is
                    // written to the result.
                    result.setResult(supplier.get());
                    return;
                } catch (Exception e) {
                    result.setException(e);
                    return;
                }
            case 14:
                Channel channel = (Channel) this.target;
                String message = (String) this.argument;
                Function function = new Function(1);
                // The message must be non-null and the wrapper must exist before anything is sent.
                Objects.requireNonNull(message);
                Wrapper wrapper = channel.api.wrapper;
                Objects.requireNonNull(wrapper);
                // A channel missing from the registry is not sent; the branch returns without
                // calling the Dart side.
                if (!wrapper.registry.contains(channel)) {
                    new ChannelError("missing-instance-error", "Callback to `JavaScriptChannel.postMessage` failed because native instance was not in the instance manager.", "");
                    return;
                }
                DefaultCodec codec = wrapper.codec;
                ChannelCodec channelCodec = wrapper.getChannelCodec();
                // The message goes to the Dart side over a Pigeon message channel, with the
                // channel and the message packed as its arguments; the reply is handled by the
                // listener built around the function.
                new PigeonMessageChannel(codec, "dev.flutter.pigeon.webview_flutter_android.JavaScriptChannel.postMessage", channelCodec, null).send(Helper.argumentsOf(channel, message), new Listener(19, function));
                return;
            case 15:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells JobScheduler the job is done and should not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 16:
                ((Reply) this.target).success((String) this.argument);
                return;
            case 17:
                Reply reply = (Reply) this.target;
                Exception exception = (Exception) this.argument;
                // Failures are reported with the error code "sha256", the exception's message and
                // no details.
                reply.error("sha256", exception.getMessage(), null);
                return;
            case 18:
                Runnable first = (Runnable) this.target;
                Runnable second = (Runnable) this.argument;
                // Runs first, then second, skipping whichever is null; if the first throws, the
                // second does not run.
                if (first != null) {
                    first.run();
                }
                if (second != null) {
                    second.run();
                    return;
                }
                return;
            case 19:
                MapSnapshotter mapSnapshotter = (MapSnapshotter) this.target;
                MapSnapshot mapSnapshot = (MapSnapshot) this.argument;
                // The whole compositing path runs only while the snapshotter's d field is set;
                // otherwise the snapshot is left untouched and nothing is reported.
                if (mapSnapshotter.d != null) {
                    Bitmap bitmap = mapSnapshot.getBitmap();
                    // The canvas wraps the snapshot bitmap itself, so the logo and attribution are
                    // drawn into the same bitmap that is later compressed and returned.
                    Canvas canvas = new Canvas(bitmap);
                    Context context = mapSnapshotter.a;
                    // The display density is converted to int and multiplied by 4, so a density of
                    // 2.0 gives 8 pixels; this value is the logo's inset and the layout spacing.
                    int margin = (int) context.getResources().getDisplayMetrics().density * 4;
                    Drawable drawable = context.getResources().getDrawable(2131099683, null);
                    Bitmap drawableToBitmap;
                    // The drawable is turned into a bitmap at its intrinsic size, whether or not
                    // it is already bitmap-backed.
                    if (drawable != null) {
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        if (drawable instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                            if (bitmapDrawable.getBitmap() == null) {
                                Log.error("bitmap is null");
                                return;
                            }
                            // A bitmap drawable whose bitmap already has the intrinsic size is
                            // used as is; otherwise a filtered scaled copy is made, so a 96x96
                            // bitmap with a 48x48 intrinsic size becomes a new 48x48 bitmap.
                            if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth()
                                    && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                                drawableToBitmap = bitmapDrawable.getBitmap();
                            } else {
                                drawableToBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                            }
                        } else {
                            // Render the drawable at its intrinsic size, then restore its bounds.
                            Rect bounds = drawable.getBounds();
                            int left = bounds.left;
                            int top = bounds.top;
                            int right = bounds.right;
                            int bottom = bounds.bottom;
                            drawableToBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                            // Drawing uses the drawable's bounds, so they are set to the new
                            // bitmap's full size for the draw and then put back, leaving other
                            // users of the drawable unaffected.
                            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                            drawable.draw(new Canvas(drawableToBitmap));
                            drawable.setBounds(left, top, right, bottom);
                        }
                    } else {
                        drawableToBitmap = null;
                    }
                    // getClass() serves as a null check: without a drawable, this throws
                    // NullPointerException before any scaling.
                    drawableToBitmap.getClass();
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    // These ratios compare screen size to snapshot size in each direction.
                    float widthRatio = displayMetrics.widthPixels / bitmap.getWidth();
                    float heightRatio = displayMetrics.heightPixels / bitmap.getHeight();
                    float scaledWidth = drawableToBitmap.getWidth() / widthRatio;
                    float scaledHeight = drawableToBitmap.getHeight() / heightRatio;
                    // Each scaled size is divided by the same bitmap size, so scale reduces to
                    // twice the smaller of 1/widthRatio and 1/heightRatio; with ratios 2 and 4
                    // that is 0.25 * 2 = 0.5, which the clamp below raises to 0.6.
                    float scale = Math.min(scaledWidth / drawableToBitmap.getWidth(), scaledHeight / drawableToBitmap.getHeight()) * 2.0F;
                    // Keep the logo scale between 0.6 and 1.
                    if (scale > 1.0F) {
                        scale = 1.0F;
                    } else if (scale < 0.6F) {
                        scale = 0.6F;
                    }
                    Matrix matrix = new Matrix();
                    // The same matrix scales both the logo and the small logo, so both shrink or
                    // keep their size together.
                    matrix.postScale(scale, scale);
                    Bitmap smallLogoSource = BitmapFactory.decodeResource(context.getResources(), 2131099682, null);
                    Bitmap logo = Bitmap.createBitmap(drawableToBitmap, 0, 0, drawableToBitmap.getWidth(), drawableToBitmap.getHeight(), matrix, true);
                    Bitmap smallLogo = Bitmap.createBitmap(smallLogoSource, 0, 0, smallLogoSource.getWidth(), smallLogoSource.getHeight(), matrix, true);
                    TextView attribution = mapSnapshotter.a(mapSnapshot, false, scale);
                    TextView shortAttribution = mapSnapshotter.a(mapSnapshot, true, scale);
                    float padding = margin;
                    // Layout gathers the snapshot, both logo sizes, both attribution views and the
                    // margin, so each candidate position is measured against the same inputs.
                    Layout layout = new Layout();
                    layout.snapshot = bitmap;
                    layout.logo = logo;
                    layout.smallLogo = smallLogo;
                    layout.attribution = attribution;
                    layout.shortAttribution = shortAttribution;
                    layout.margin = padding;
                    // Try each placement in order and take the first one that fits.
                    Placement placement = null;
                    // Richer layouts are tried first: full logo with full attribution, then with
                    // short attribution, small logo with full then short, no logo with full then
                    // short, and finally type 3. Type 3 never fails, so the loop always ends with
                    // a non-null placement.
                    for (Position position : Arrays.asList(new Position(0), new Position(1), new Position(5), new Position(6), new Position(2), new Position(4), new Position(3))) {
                        switch (position.type) {
                            case 0: {
                                Bitmap logoBitmap = layout.logo;
                                float logoWidth = logoBitmap.getWidth();
                                float spacing = layout.margin;
                                TextView text = layout.attribution;
                                // The needed width is the text width plus one margin, plus the
                                // logo with a margin on each side; with text 200, margin 8 and
                                // logo 80 that is 200 + 8 + 96 = 304, which fits a 400-pixel
                                // snapshot whose 80% limit is 320.
                                float required = text.getMeasuredWidth() + spacing + (spacing * 2.0F + logoWidth);
                                Bitmap snapshot = layout.snapshot;
                                // Full attribution must fit in 80% of the snapshot width, computed
                                // in int arithmetic, while short attribution may use the whole
                                // width.
                                if (required <= snapshot.getWidth() * 8 / 10) {
                                    PointF textPosition = Layout.attributionPosition(snapshot, text, spacing);
                                    placement = new Placement(logoBitmap, textPosition, false);
                                    break;
                                }
                                // A null placement lets the loop move on to the next position.
                                placement = null;
                                break;
                            }
                            case 1: {
                                Bitmap logoBitmap = layout.logo;
                                float logoWidth = logoBitmap.getWidth();
                                float spacing = layout.margin;
                                TextView text = layout.shortAttribution;
                                float required = text.getMeasuredWidth() + spacing + (spacing * 2.0F + logoWidth);
                                Bitmap snapshot = layout.snapshot;
                                if (required <= snapshot.getWidth()) {
                                    PointF textPosition = Layout.attributionPosition(snapshot, text, spacing);
                                    placement = new Placement(logoBitmap, textPosition, true);
                                    break;
                                }
                                placement = null;
                                break;
                            }
                            case 2: {
                                TextView text = layout.attribution;
                                float textWidth = text.getMeasuredWidth();
                                float spacing = layout.margin;
                                Bitmap snapshot = layout.snapshot;
                                if (textWidth + spacing + spacing <= snapshot.getWidth() * 8 / 10) {
                                    placement = new Placement(null, Layout.attributionPosition(snapshot, text, spacing), false);
                                    break;
                                }
                                placement = null;
                                break;
                            }
                            case 3:
                                // Type 3 places neither logo nor text; its null position later
                                // leads to the log message instead of drawn attribution.
                                placement = new Placement(null, null, false);
                                break;
                            case 4: {
                                TextView text = layout.shortAttribution;
                                float textWidth = text.getMeasuredWidth();
                                float spacing = layout.margin;
                                Bitmap snapshot = layout.snapshot;
                                if (textWidth + spacing + spacing <= snapshot.getWidth()) {
                                    PointF textPosition = Layout.attributionPosition(snapshot, text, spacing);
                                    placement = new Placement(null, textPosition, true);
                                    break;
                                }
                                placement = null;
                                break;
                            }
                            case 5: {
                                Bitmap logoBitmap = layout.smallLogo;
                                float logoWidth = logoBitmap.getWidth();
                                float spacing = layout.margin;
                                TextView text = layout.attribution;
                                float required = text.getMeasuredWidth() + spacing + (spacing * 2.0F + logoWidth);
                                Bitmap snapshot = layout.snapshot;
                                if (required <= snapshot.getWidth() * 8 / 10) {
                                    PointF textPosition = Layout.attributionPosition(snapshot, text, spacing);
                                    placement = new Placement(logoBitmap, textPosition, false);
                                    break;
                                }
                                placement = null;
                                break;
                            }
                            default: {
                                float logoWidth = layout.smallLogo.getWidth();
                                float spacing = layout.margin;
                                TextView text = layout.shortAttribution;
                                float required = text.getMeasuredWidth() + spacing + (spacing * 2.0F + logoWidth);
                                Bitmap snapshot = layout.snapshot;
                                if (required <= snapshot.getWidth()) {
                                    PointF textPosition = Layout.attributionPosition(snapshot, text, spacing);
                                    placement = new Placement(layout.smallLogo, textPosition, true);
                                    break;
                                }
                                placement = null;
                                break;
                            }
                        }
                        // The first non-null placement stops the search.
                        if (placement != null) {
                            break;
                        }
                    }
                    // The placement's choice of short or full attribution decides which TextView
                    // is drawn below.
                    layout.useShortAttribution = placement.shortAttribution;
                    if (mapSnapshot.isShowLogo()) {
                        Bitmap snapshotBitmap = mapSnapshot.getBitmap();
                        Bitmap placedLogo = placement.logo;
                        if (placedLogo != null) {
                            // The logo sits in the bottom-left corner, inset by the margin on both
                            // axes; a 600-pixel-tall snapshot with a 48-pixel logo and a margin of
                            // 8 draws it at y = 544.
                            canvas.drawBitmap(placedLogo, padding, snapshotBitmap.getHeight() - placedLogo.getHeight() - margin, null);
                        }
                    }
                    if (mapSnapshot.isShowAttribution()) {
                        PointF pointF = placement.attributionPosition;
                        if (pointF != null) {
                            // Translating inside save and restore draws the TextView at the chosen
                            // position without leaving the offset on the canvas.
                            canvas.save();
                            canvas.translate(pointF.x, pointF.y);
                            if (layout.useShortAttribution) {
                                attribution = shortAttribution;
                            }
                            attribution.draw(canvas);
                            canvas.restore();
                        } else {
                            Bitmap snapshotBitmap = mapSnapshot.getBitmap();
                            int snapshotWidth = snapshotBitmap.getWidth();
                            int snapshotHeight = snapshotBitmap.getHeight();
                            String[] attributions = mapSnapshot.getAttributions();
                            StringBuilder builder = new StringBuilder();
                            int count = 0;
                            for (String attributionText : attributions) {
                                // The counter puts ", " before every entry except the first, so
                                // three sources read "a, b, c".
                                if (++count > 1) {
                                    builder.append(", ");
                                }
                                TextUtil.appendElement(builder, attributionText, null);
                            }
                            // When no position fits, no attribution is drawn, and the sources are
                            // logged so they can be credited another way.
                            Logger.e("Mbgl-MapSnapshotter", "Could not generate attribution for snapshot size: " + snapshotWidth + " x " + snapshotHeight + ". You are required to provide your own attribution for the used sources: " + builder);
                        }
                    }
                    Pending pending = mapSnapshotter.d;
                    // getClass() acts as a null check on the pending request before it is
                    // completed.
                    pending.getClass();
                    pending.owner.snapshotter = null;
                    Bitmap snapshotBitmap = mapSnapshot.getBitmap();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 does not change the output.
                    snapshotBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    pending.result.success(byteArrayOutputStream.toByteArray());
                    // Both d and e are cleared here and in the error branch, so either outcome
                    // leaves them null.
                    mapSnapshotter.d = null;
                    mapSnapshotter.e = null;
                    return;
                }
                return;
            case 20:
                MapSnapshotter mapSnapshotter2 = (MapSnapshotter) this.target;
                String errorMessage = (String) this.argument;
                Pending pending2 = mapSnapshotter2.e;
                // The error branch reads e rather than d; if e is null the message is dropped,
                // otherwise the owner's snapshotter is cleared and SNAPSHOT_ERROR is reported with
                // the message.
                if (pending2 != null) {
                    pending2.owner.snapshotter = null;
                    pending2.result.error("SNAPSHOT_ERROR", errorMessage, null);
                    mapSnapshotter2.d = null;
                    mapSnapshotter2.e = null;
                    return;
                }
                return;
            case 21:
                MediaRecorderImpl.a((MediaRecorderImpl) this.target, (Runnable) this.argument);
                return;
            case 22:
                Callback callback = (Callback) this.target;
                String error = (String) this.argument;
                callback.onError(error);
                return;
            case 23:
                OfflineManager offlineManager = (OfflineManager) this.target;
                OfflineManager.FileSourceCallback fileSourceCallback = (OfflineManager.FileSourceCallback) this.argument;
                // In each offline branch the file source is deactivated before the callback runs,
                // so the callback runs after deactivation.
                offlineManager.fileSource.deactivate();
                fileSourceCallback.onSuccess();
                return;
            case 24:
                OfflineManager offlineManager2 = (OfflineManager) this.target;
                SuccessCallback successCallback = (SuccessCallback) this.argument;
                offlineManager2.fileSource.deactivate();
                successCallback.onSuccess();
                return;
            case 25:
                OfflineManager offlineManager3 = (OfflineManager) this.target;
                CompletionCallback completionCallback = (CompletionCallback) this.argument;
                offlineManager3.fileSource.deactivate();
                completionCallback.onSuccess();
                return;
            case 26:
                OfflineRegion offlineRegion = (OfflineRegion) this.target;
                OfflineRegion.OfflineRegionDeleteCallback offlineRegionDeleteCallback = (OfflineRegion.OfflineRegionDeleteCallback) this.argument;
                offlineRegion.fileSource.deactivate();
                offlineRegionDeleteCallback.onDelete();
                try {
                    // After the delete callback, the region is finalized directly; any Throwable
                    // from finalize is rethrown unchanged through sneakyThrow, since run() cannot
                    // declare checked exceptions.
                    offlineRegion.finalize();
                } catch (Throwable throwable) {
                    // sneakyThrow never returns; the throw keyword only tells the compiler that
                    // this branch ends here.
                    throw sneakyThrow(throwable);
                }
                return;
            case 27:
                ((Observer) this.target).onError((OfflineRegionError) this.argument);
                return;
            case 28:
                ((Observer) this.target).onStatusChanged((OfflineRegionStatus) this.argument);
                return;
            default:
                ((ErrorCallback) this.target).onError((String) this.argument);
                return;
        }
    }

    /** Rethrows the given throwable unchanged, without wrapping checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as is while callers need not declare it.
        throw (T) throwable;
    }
}
