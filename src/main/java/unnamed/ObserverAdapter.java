package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value a LiveData gives to a function (kind 0). */
public final class ObserverAdapter implements Observer {
    private final Function1 function;
    private final int kind;

    public ObserverAdapter(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Every value, including null, goes straight to the function on the thread that LiveData
        // delivers on.
        function.invoke(value);
    }
}
