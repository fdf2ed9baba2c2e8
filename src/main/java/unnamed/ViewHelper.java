/*
 * Gathers many small callbacks into one class, whose integer type picks the behaviour of the
 * shared methods: clock source, extractor list, binder proxy, consumer action and name. Static
 * helpers search a newline-separated byte table for a domain suffix entry and encode
 * length-prefixed protocol name lists. The view helpers try an API call first; after a
 * NoSuchMethodError, a static flag makes every later call on any instance use the fallback or skip
 * the call. Reflection on View's setFrame and mViewFlags is looked up once and cached in static
 * fields. Most of the other interface methods are empty or return fixed values.
 */
package unnamed;

import android.graphics.Matrix;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.bumptech.glide.load.Option;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.ads.internal.util.zzbd;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.EOFException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Protocol;
import okio.Buffer;

public class ViewHelper implements MenuBuilder.Callback, Shape, Clock, DiagnosticsCallback, Option.CacheKeyUpdater, RewardItem, ExtractorsFactory, ExtractorOutput, ExtractorSeeker, ConstructorSupplier, zzq, BinderConverter, zzbd, SeekMapFactory, ValueConsumer {

    /**
     * Becomes true after the first lookup attempt, whether or not the field was found, so the
     * lookup is never retried.
     */
    public static boolean viewFlagsLooked;

    public static Field viewFlagsField;

    /**
     * Each of these flags starts true and is cleared the first time its API throws
     * NoSuchMethodError. After that, alpha falls back to the plain View methods and the matrix
     * calls are skipped.
     */
    public static boolean alphaReflectable = true;

    public static boolean canSetMatrix = true;

    public static boolean canTransformMatrix = true;

    public static boolean canInvertMatrix = true;

    public static ViewHelper instance;

    /**
     * Same one-time lookup rule as viewFlagsLooked, but for setFrameMethod.
     */
    public static boolean setFrameLookedUp;

    public static Method setFrameMethod;

    /**
     * Chooses the branch in getTimeMillis, createExtractors, zza, accept and toString.
     */
    public final int type;

    public ViewHelper(int type) {
        this.type = type;
    }

    /**
     * The second argument is ignored.
     */
    public ViewHelper(int type, Object attrs) {
        this.type = type;
    }

    /**
     * Always sets type 8 and creates an ObjectPool from the watermark and this instance.
     */
    public ViewHelper(long panelsRefreshWatermarkLowBytes, PoolCallback panelsRefreshEvent) {
        type = 8;
        ObjectPool mObjectPool = new ObjectPool(panelsRefreshWatermarkLowBytes, this);
    }

    /**
     * Binary search over the newline-separated entries of {@code trie} for the entry
     * that equals the labels from {@code pos} on, joined by dots.
     */
    public static final String findEntry(byte[] trie, byte[][] domainBytes, int pos) {
        // The wildcard label of the suffix list.
        byte[] databaseBytes = {(byte) '*'};

        // Each probe lands inside an entry and is moved back to that entry's start. The forward
        // scan for the entry's end has no bounds check, so every entry, including the last, must
        // end with a newline byte (10).
        int lo = 0;
        int hi = trie.length;

        while (lo < hi) {
            int mid;

            // Walk back to the start of the entry that contains the midpoint.
            for (mid = (lo + hi) / 2; mid > -1 && trie[mid] != 10; mid--) {
            }

            // mid is either the preceding newline or -1, so start is 0 for the first entry.
            int start = mid + 1;
            int length = 1;
            int end;
            while (true) {
                end = start + length;
                if (trie[end] == 10) {
                    break;
                }
                length++;
            }

            int entryLength = end - start;
            int labelIndex = pos;
            boolean expectDot = false;
            int labelOffset = 0;
            int entryOffset = 0;
            int compareResult;
            // Compares the labels from pos onward, with a '.' (46) between labels, byte by byte
            // and unsigned against the entry. For example, labels ["co","uk"] are compared as
            // "co.uk".
            while (true) {
                int domainByte;
                if (expectDot) {
                    domainByte = 46;
                    expectDot = false;
                } else {
                    byte labelByte = domainBytes[labelIndex][labelOffset];
                    byte[] sharedBytes = ByteUtils.SHARED_BYTES;
                    domainByte = labelByte & 0xff;
                }

                byte entryByte = trie[start + entryOffset];
                byte[] sharedBytes = ByteUtils.SHARED_BYTES;
                compareResult = domainByte - (entryByte & 0xff);
                if (compareResult != 0) {
                    break;
                }

                entryOffset++;
                labelOffset++;
                if (entryOffset == entryLength) {
                    break;
                }
                if (domainBytes[labelIndex].length != labelOffset) {
                    continue;
                }
                if (labelIndex == domainBytes.length - 1) {
                    break;
                }

                labelIndex++;
                expectDot = true;
                // The dot step also increments labelOffset, so setting it to -1 here makes the
                // next label start at 0.
                labelOffset = -1;
            }

            // A positive result means the domain sorts after this entry, so the search moves
            // right. A negative result falls through to hi = mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    lo = end + 1;
                    continue;
                }

                // On a prefix match, the remaining byte counts decide; later labels are counted
                // without their dots. Equal counts return the entry. More domain bytes move the
                // search right, and fewer move it left. For the entry "co" against labels
                // ["co","uk"], the counts are 0 for the entry and 2 for the domain, so the search
                // moves right.
                int entryRemaining = entryLength - entryOffset;
                int labelRemaining = domainBytes[labelIndex].length - labelOffset;
                for (int i = labelIndex + 1; i < domainBytes.length; i++) {
                    labelRemaining += domainBytes[i].length;
                }

                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(trie, start, entryLength, charset);
                    }

                    lo = end + 1;
                    continue;
                }
            }

            hi = mid;
        }

        // Returns null when no entry matches exactly.
        return null;
    }

    public static ArrayList filterProtocols(List protocols) {
        // A null list fails with NullPointerException here.
        protocols.getClass();
        ArrayList result = new ArrayList<>();
        Iterator filtered = protocols.iterator();

        while (filtered.hasNext()) {
            Object next = filtered.next();
            // HTTP_1_0 is dropped; the remaining protocols keep their order and become their
            // toString names.
            if ((Protocol) next != Protocol.HTTP_1_0) {
                result.add(next);
            }
        }

        ArrayList protocolNames = new ArrayList<>(CollectionCopier.sizeOrDefault(result));
        for (Protocol protocol : (ArrayList<Protocol>) result) {
            protocolNames.add(protocol.toString());
        }

        return protocolNames;
    }

    public static byte[] encodeProtocols(List protocols) throws EOFException {
        protocols.getClass();
        Buffer result = new Buffer();
        Iterator temp = filterProtocols(protocols).iterator();
        String name;

        while (temp.hasNext()) {
            name = (String) temp.next();
            // Each name is written as one length byte followed by its UTF-8 bytes, so ["h2"]
            // becomes 2, 'h', '2'.
            result.writeByte(name.length());
            result.writeUtf8(name);
        }

        // Reads out the whole buffer, leaving it empty.
        return result.readByteArray(result.size());
    }

    public static boolean isDalvik() {
        String name = System.getProperty("java.vm.name");
        // The result is true only for an exact match; a missing property gives false.
        return "Dalvik".equals(name);
    }

    /**
     * Returns the current time in milliseconds; type 12 uses the time since boot.
     */
    public long getTimeMillis() {
        switch (type) {
            case 12:
                // elapsedRealtime counts from boot and is not affected by changes to the wall
                // clock.
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    /**
     * Returns the {@code View}'s current alpha value.
     */
    public float getViewAlpha(View view) {
        // Once the flag is cleared, every later call on any instance goes straight to
        // View.getAlpha.
        if (alphaReflectable) {
            try {
                return TransitionAlphaApi.getAlpha(view);
            } catch (NoSuchMethodError e) {
                alphaReflectable = false;
            }
        }

        return view.getAlpha();
    }

    /**
     * Sets the {@code View}'s Transform matrix.
     */
    public void setViewMatrix(View view, Matrix deprecatedMatrix) {
        if (canSetMatrix) {
            try {
                ViewMatrixApi.setViewMatrix(view, deprecatedMatrix);
            } catch (NoSuchMethodError e) {
                // Failed to set the matrix on this device.
                canSetMatrix = false;
            }
        }
    }

    /**
     * Calls the hidden {@code View.setFrame} through reflection.
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public void invokeSetFrame(View view, int left, int top, int right, int bottom) {
        // If the lookup fails, setFrameMethod stays null and every later call does nothing.
        if (!setFrameLookedUp) {
            try {
                setFrameMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException ignore) {
            }
            setFrameLookedUp = true;
        }
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException ignore) {
            } catch (InvocationTargetException e) {
                // An exception thrown inside setFrame is unwrapped and passed to the helper;
                // access failures are ignored.
                ColorSpaceUtils.throwRuntimeCause(e.getCause());
            }
        }
    }

    /**
     * @param view  The {@code View} we want to change the alpha of.
     * @param alpha The amount to set the View to use.
     */
    public void setViewAlpha(View view, float alpha) {
        if (alphaReflectable) {
            try {
                TransitionAlphaApi.setAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                alphaReflectable = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Sets the visibility bits of the {@code View}'s flags.
     */
    public void setViewFlags(View view, int state) {
        if (!viewFlagsLooked) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException ignore) {
            }
            viewFlagsLooked = true;
        }
        if (viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                // Clears bits 2 and 3 (mask 0xC) of the current flags and ORs in state unmasked.
                // For example, flags 0x1D with state 0x8 become 0x19.
                viewFlagsField.setInt(view, state | flags & ~0xC);
            } catch (IllegalAccessException ignore) {
            }
        }
    }

    /**
     * Sets the Transform matrix for the incoming {@code View}.
     */
    public void setInverseViewMatrix(View view, Matrix paint) {
        // Has its own flag, so a failure here does not stop the other matrix helpers from trying
        // their APIs.
        if (canTransformMatrix) {
            try {
                ViewMatrixApi.setInverseViewMatrix(view, paint);
                return;
            } catch (NoSuchMethodError e) {
                canTransformMatrix = false;
            }
        }
    }

    /**
     * Sets the {@code View}'s transform matrix.
     */
    public void setAnimationMatrix(View view, Matrix deprecatedMatrix) {
        // Once canInvertMatrix is cleared, later calls return without doing anything.
        if (canInvertMatrix) {
            try {
                ViewMatrixApi.setAnimationMatrix(view, deprecatedMatrix);
                return;
            } catch (NoSuchMethodError e) {
                canInvertMatrix = false;
            }
        }
    }

    @Override
    public long read(ExtractorInput input) {
        // Always reports -1 without reading the input.
        return -1L;
    }

    @Override
    public void seek(long offset) {
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // Type 27 returns only the container and stream extractors. Every other type adds a
        // ConfigurableExtractor built from the shared pool, 32 and the default options.
        switch (type) {
            case 27: {
                AtomicInteger counter = IdGenerator.NEXT_ID;
                return new Extractor[]{new ContainerExtractor(), new StreamExtractor()};
            }
            default: {
                AtomicInteger counter = IdGenerator.NEXT_ID;
                ContainerExtractor containerExtractor = new ContainerExtractor();
                StreamExtractor streamExtractor = new StreamExtractor();
                Object factory = ConfigurableExtractor.FACTORY;
                ExtractorOptions options = ExtractorOptions.DEFAULT;
                ObjectPool pool = Pools.SHARED;
                return new Extractor[]{containerExtractor, streamExtractor, new ConfigurableExtractor(pool, 32, options)};
            }
        }
    }

    @Override
    public String getType() {
        // The type is always the empty string.
        return "";
    }

    @Override
    public void seekMap(SeekMap seekMap) {
    }

    @Override
    public int getAmount() {
        // The amount is always 1.
        return 1;
    }

    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        // The outline is a rectangle from the origin to the given packed size.
        return new RectangleOutline(RectUtils.rect(0L, size));
    }

    @Override
    public void onResultReceived(int code, Object data) {
        String message;
        // Codes are mapped to their result names; 9 and any code outside 1–11 get an empty
        // message.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Only failures are logged.
        if (code != 6 && code != 7 && code != 8) {
            return;
        }
        // data is cast to Throwable, so for these codes it must be null or a Throwable.
        Log.e("ProfileInstaller", message, (Throwable) data);
    }

    @Override
    public TrackOutput track(int id, int trackType) {
        // Returns a new EmptyTrackOutput for every id and track type.
        return new EmptyTrackOutput();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public void update(byte[] digest, Object val, MessageDigest messageDigest) {
    }

    @Override
    public void endTracks() {
    }

    @Override
    public Constructor zza() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = DefaultExtractors.ORDER;
        // The class is loaded by name at run time, so this throws ClassNotFoundException when it
        // is absent. The null argument asks for the no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(null);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public Object zza(Object obj) {

        // Type 23 yields a flag retriever supplier proxy, and any other type a rewarded ad creator
        // proxy. A null binder returns null. A local object of the expected class is returned
        // directly; otherwise a new proxy wraps the binder.
        switch (type) {
            case 23: {
                IBinder remote = (IBinder) obj;
                if (remote == null) {
                    return null;
                }

                IInterface localInterface = remote.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                return localInterface instanceof FlagRetrieverSupplierProxy ? (FlagRetrieverSupplierProxy) localInterface : new FlagRetrieverSupplierProxy(remote, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
            }
            default:
                IBinder rewardedRemote = (IBinder) obj;
                if (rewardedRemote == null) {
                    return null;
                }

                IInterface localInterface = rewardedRemote.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                return localInterface instanceof RewardedAdCreatorProxy ? (RewardedAdCreatorProxy) localInterface : new RewardedAdCreatorProxy(rewardedRemote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");

        }
    }

    @Override
    public void accept(Object val) {


        // Type 24 posts the work to the default ad executor. Other types call zzd directly on the
        // caller's thread.
        switch (type) {
            case 24:

                AdExecutors.DEFAULT.execute(new TaggedRunnable(13, (CallbackTarget) val));
                return;
            default:
                ((AdResource) val).zzd();
        }
    }

    @Override
    public SeekMap zze() {
        // Every call builds a new map that cannot seek.
        return new UnseekableSeekMap(-9223372036854775807L, 0L);
    }

    @Override
    public String toString() {
        // Type 9 reports "RectangleShape", matching the rectangle outline built by createOutline;
        // other types use Object's default.
        switch (type) {
            case 9:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
