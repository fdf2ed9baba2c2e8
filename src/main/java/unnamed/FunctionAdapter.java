package unnamed;

import com.lib.request.scaffold.RetrofitProvider;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.function.Function$_CC;

import java.util.function.Function;

import retrofit2.Retrofit;

public final class FunctionAdapter implements Function {
    public final int mode;

    public final LambdaFunction callback;

    public FunctionAdapter(LambdaFunction callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public Function andThen(Function function) {
        int i = this.mode;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                LambdaBase lambda = (LambdaBase) this.callback;
                ConcurrentHashMap concurrentHashMap = RetrofitProvider.retrofitCache;
                return (Retrofit) lambda.invoke(obj);
            default:
                return (MappedValue) ((ValueMapper) this.callback).invoke(obj);
        }
    }

    @Override
    public Function compose(Function function) {
        int i = this.mode;
        return Function$_CC.$default$compose(this, function);
    }
}
