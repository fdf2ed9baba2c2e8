/*
 * A single Function1 whose behavior is chosen by kind, with the four Object fields cast to
 * different types for each kind. Kind 0 handles an animation frame: it clamps the value, and if
 * clamping changed it, stores the clamped value, stops the run and sets a flag. Kind 1 starts an
 * input session. Kind 2 passes each frame's value change to a consumer and stops the run when too
 * little is consumed. Any other kind installs a SelectorTask as the host's observer.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateTransitionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object flag;
    public final Object ref;
    public final Object callback;
    public final Object state;

    public StateTransitionLambda(Object state, Object ref, Object callback, Object flag, int i) {
        super(1);
        this.kind = i;
        this.state = state;
        this.ref = ref;
        this.callback = callback;
        this.flag = flag;
    }

    private Unit stopPlayback(AnimationRun run) {
        DeltaConsumer consumer = (DeltaConsumer) this.ref;
        FloatHolder previous = (FloatHolder) this.state;
        // The delta is the run's current value minus the value stored for the last frame; previous
        // is updated to the current value whether or not the consumer takes all of the delta.
        float floatValue = ((Number) run.value.getValue()).floatValue() - previous.value;
        float toFloat = consumer.consume(floatValue);
        previous.value = ((Number) run.value.getValue()).floatValue();
        ((FloatHolder) this.callback).value = ((Number) run.converter.fromVector.invoke(run.velocity)).floatValue();
        // More than half a unit left unconsumed stops the run. Previous 10 and current 25 give a
        // delta of 15; a consumer returning 14 leaves 1 and stops the run, while 14.6 leaves 0.4
        // and keeps it running.
        if (Math.abs(floatValue - toFloat) > 0.5f) {
            run.running.setValue(Boolean.FALSE);
            run.onCancel.invoke();
        }
        ((ScopeHandle) this.flag).getClass();
        return Unit.INSTANCE;
    }

    private EffectResult connectCallback(EffectScope scope) {
        InputController controller = (InputController) this.state;
        // An inactive controller starts nothing, but EffectResult(1) is still returned.
        if (controller.isActive()) {
            SourceHolder holder = (SourceHolder) this.ref;
            InputValue value = (InputValue) this.callback;
            InputOptions options = (InputOptions) this.flag;
            ObjectHolder sessionRef = new ObjectHolder();
            // The edit callback receives sessionRef while it is still empty; its value is set only
            // after startInput returns.
            EditCommandCallback editCallback = new EditCommandCallback(controller.pair, controller.editHandler, sessionRef);
            InputSource source = holder.source;
            source.startInput(value, options, editCallback, controller.actionHandler);
            InputSession session = new InputSession(holder, source);
            // The same session is published in three places: the holder's atomic reference,
            // sessionRef and controller.session.
            holder.current.set(session);
            sessionRef.value = session;
            controller.session = session;
        }
        return new EffectResult(1);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnimationRun run = (AnimationRun) obj;
                Function1 listener = (Function1) this.callback;
                AnimatableValue animatable = (AnimatableValue) this.state;
                UiUtils.updateState(run, animatable.state);
                ParcelableSnapshotMutableState parcelableSnapshotMutableState = run.value;
                Object clamped = AnimatableValue.clamp(animatable, parcelableSnapshotMutableState.getValue());
                // areEqual handles null, and a different result means clamping moved the value.
                if (!Intrinsics.areEqual(clamped, parcelableSnapshotMutableState.getValue())) {
                    animatable.state.valueState.setValue(clamped);
                    ((AnimationTarget) this.ref).valueState.setValue(clamped);
                    if (listener != null) {
                        listener.invoke(animatable);
                    }
                    run.running.setValue(Boolean.FALSE);
                    run.onCancel.invoke();
                    ((SerializableFlag) this.flag).value = true;
                } else {
                    if (listener != null) {
                        listener.invoke(animatable);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return connectCallback((EffectScope) obj);
            case 2:
                return stopPlayback((AnimationRun) obj);
            // Every kind other than 0, 1 or 2 lands here, not only 3.
            default:
                ObserverHost host = (ObserverHost) this.state;
                host.observer = new SelectorTask((EffectSource) this.ref, (EffectState) this.callback, (EffectTarget) this.flag, 11);
                return new ScopedEffectResult(1, host);
        }
    }
}
