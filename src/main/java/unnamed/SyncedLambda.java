/*
 * Wraps a one-argument function and chooses its behaviour by kind. Kind 0 passes a StateInput
 * through, then adds the returned StateResult's token to SharedStateHolder.state while holding
 * SharedStateHolder.lock. Other kinds unbox a Number to long before calling the function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SyncedLambda extends Lambda implements Function1 {
	public final int kind;
	public final Function1 function;
	public SyncedLambda(Function1 function, int i) {
		super(1);
		this.kind = i;
		this.function = function;
	}
	@Override
	public final Object invoke(Object state) {
		Object states = null;
		switch (this.kind) {
			case 0: {
				StateInput stateInput = (StateInput) state;
				states = function.invoke(stateInput);
				StateResult stateResult = (StateResult) states;
				synchronized (SharedStateHolder.lock) {
					SharedStateHolder.state = SharedStateHolder.state.plus(stateResult.token());
				}
				break;
			}
			default: {
				long j = ((Number) state).longValue();
				states = function.invoke(j);
				break;
			}
		}
		return states;
	}
}
