/*
 * Packs three unrelated three-argument callbacks into one Function3, chosen by caseId, with owner
 * and state holding what each one captures. Case 0 handles a drag event: once canDrag accepts it,
 * the event channel and its collector coroutine are started if not yet running, the pointer is
 * recorded and the offset delta is offered to the channel. Case 1 resolves a typeface for a text
 * style and sets it as a span over a character range. The default case remembers a coroutine
 * scope, a mutable state and a pointer-input job in the composer and returns a
 * SuspendPointerInputElement keyed on the input key.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class MultiCaseLambda
extends Lambda
implements Function3 {
    /**
     * 0 selects drag handling, 1 selects typeface spans, and any other value selects the
     * pointer-input modifier.
     */
    public final int caseId;
    public final Object owner;
    public final Object state;

    public MultiCaseLambda(int n, Object object, Object object2) {
        super(3);
        this.caseId = n;
        this.owner = object;
        this.state = object2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit result = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                DragScope change = (DragScope)object;
                DragScope previous = (DragScope)object2;
                long offset = ((Offset)object3).packedValue;
                SafeStateHolder holder = (SafeStateHolder)this.owner;
                // An event that canDrag rejects is dropped without touching the channel.
                if ((Boolean)holder.canDrag.invoke(change)) {
                    // The event channel and its collector are created on the first accepted event
                    if (!holder.channelStarted) {
                        // A channel left from an earlier start is reused; only a missing one is
                        // created. A capacity of Integer.MAX_VALUE makes it unbounded, so offer is
                        // never refused for lack of space.
                        if (holder.eventChannel == null) {
                            holder.eventChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
                        }
                        // Later events skip this block, so only one collector is launched.
                        holder.channelStarted = true;
                        BuildersKt.launch(holder.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchCollector(holder, null));
                    }
                    PointerEvents.addPointer((PointerHolder)this.state, change);
                    // The delta is the previous position minus the offset; for a previous position
                    // of (10, 20) and an offset of (3, 5) it is (7, 15).
                    long delta = Offset.minus(previous.position, offset);
                    Channel channel = holder.eventChannel;
                    if (channel != null) {
                        // offer does not suspend, and a null channel simply skips the send.
                        channel.offer(new SuspendCallState(delta));
                    }
                }
                return result;
            }
            case 1: {
                TextLayoutInput style = (TextLayoutInput)object;
                int start = ((Number)object2).intValue();
                int end = ((Number)object3).intValue();
                Spannable spannable = (Spannable)this.owner;
                ResolverHolder resolverHolder = (ResolverHolder)this.state;
                FontFamily fontFamily = style.fontFamily;
                FontWeight weight = style.fontWeight;
                // Missing style parts fall back to defaults: normal weight, style value 0 and
                // synthesis value 1.
                FontWeight fontWeight = weight == null ? FontWeight.NORMAL : weight;
                FontStyle fontStyle = style.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesis fontSynthesis = style.fontSynthesis;
                int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 1;
                FontResolver resolver = (FontResolver)resolverHolder.resolver;
                State resolved = ((FontLoader)resolver.fontLoader).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                Typeface typeface;
                // A result that is not a TypefaceResult is wrapped in a new AppPrefsHolder linked
                // to the previous lastResult; the wrapper becomes lastResult and the typeface is
                // taken from its third field.
                if (!(resolved instanceof TypefaceResult)) {
                    AppPrefsHolder previous = resolver.lastResult;
                    AppPrefsHolder current = new AppPrefsHolder((rl4) resolved, previous);
                    resolver.lastResult = current;
                    typeface = (Typeface)current.third;
                } else {
                    typeface = (Typeface)((TypefaceResult)resolved).value;
                }
                // The span runs from start to end as given in the second and third arguments.
                spannable.setSpan(new CustomTypefaceSpan(typeface), start, end, 33);
                return result;
            }
            default: {
                Modifier modifier = (Modifier)object;
                Composer scope = (Composer)object2;
                ((Number)object3).intValue();
                InputKey key = (InputKey)this.state;
                Composer composer = (Composer)scope;
                // Each rememberedValue call takes the next slot in this group, so the reads and
                // updates below must run in the same order on every composition.
                composer.startReplaceableGroup(-102778667);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The scope holder is created on the first composition only and reused on
                // recomposition.
                if (remembered == empty) {
                    CoroutineScope taskScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    LifecycleListener listener = new LifecycleListener(taskScope);
                    composer.updateRememberedValue(listener);
                    remembered = listener;
                }
                CoroutineScope coroutineScope = ((LifecycleListener)remembered).owner;
                Object stateValue = composer.rememberedValue();
                if (stateValue == empty) {
                    // The state starts as null and is created only on the first composition.
                    stateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(stateValue);
                }
                MutableState mutableState = (MutableState)stateValue;
                // Through the updated state, the job can read the latest owner callback without
                // being rebuilt when only that callback changes.
                State callback = SnapshotStateKt.rememberUpdatedState((Function1)this.owner, composer, 0);
                boolean keyChanged = composer.changed(key);
                Object effect = composer.rememberedValue();
                // The effect block is rebuilt when the key changes, so it always holds the current
                // key.
                if (keyChanged || effect == empty) {
                    effect = new InputBlock(11, mutableState, key);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.DisposableEffect(key, (Function1)effect, composer, 0);
                // The single | makes every changed call run, since each one takes a slot and
                // skipping one would put the composer's slots out of step.
                boolean changed = composer.changedInstance(coroutineScope) | composer.changed(key) | composer.changed(callback);
                InputKey inputKey = (InputKey)this.state;
                Object job = composer.rememberedValue();
                if (changed || job == empty) {
                    PointerInputJob pointerInputJob = new PointerInputJob(coroutineScope, mutableState, inputKey, callback, null, 3);
                    composer.updateRememberedValue(pointerInputJob);
                    job = pointerInputJob;
                }
                Function2 block = (Function2)job;
                // The element is keyed only on the input key; everything else travels inside the
                // block.
                SuspendPointerInputElement element = new SuspendPointerInputElement(key, null, null, block);
                composer.endReplaceableGroup();
                return element;
            }
        }
    }
}
