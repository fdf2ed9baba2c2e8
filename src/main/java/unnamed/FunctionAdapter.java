package unnamed;

import kotlin.jvm.internal.Lambda;

import com.lib.request.scaffold.RetrofitProvider;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import retrofit2.Retrofit;

/**
 * Adapts a LambdaFunction to java.util.function.Function. apply casts the callback to Function1
 * and invokes it with the input, then casts the result to Retrofit in mode 0 and to MappedValue in
 * any other mode.
 */
public final class FunctionAdapter implements Function {
    public final int mode;

    public final LambdaFunction callback;

    public FunctionAdapter(LambdaFunction callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    /**
     * The mode has no effect on composition; the interface defaults are used.
     */
    @Override
    public Function andThen(Function function) {
        int i = this.mode;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // If the callback or its result has the wrong type, the cast fails with
        // ClassCastException.
        switch (this.mode) {
            case 0:
                Function1 lambda = (Function1) this.callback;
                ConcurrentHashMap concurrentHashMap = RetrofitProvider.retrofitCache;
                return (Retrofit) lambda.invoke(obj);
            default:
                return (MappedValue) ((Function1) this.callback).invoke(obj);
        }
    }

    @Override
    public Function compose(Function function) {
        int i = this.mode;
        return Function.super.compose(function);
    }
}
