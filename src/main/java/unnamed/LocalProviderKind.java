/*
 * Supplies default values through one Function0 class whose invoke switches on index. The
 * twenty-one static instances cover indexes 0 through 20, one each. For indexes 0, 1, 4, 5, 6, 8
 * and 9, invoke reports that no local was provided and never returns. The others return null, a
 * Boolean, a fresh holder or a shared constant, while index 2 builds a dispatcher tied to the main
 * thread and index 12 looks up hidden InputMethodManager fields by reflection on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.core.os.HandlerCompat;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public final class LocalProviderKind extends Lambda implements Function0 {
    /**
     * Every instance is built with arity 0, matching Function0, and a distinct index that selects
     * its case in invoke.
     */
    public static final LocalProviderKind LOCAL_CONFIGURATION     = new LocalProviderKind(0,0),
                                                          LOCAL_RESOURCE_ID_CACHE   = new LocalProviderKind(0,1),
                                                          UI_DISPATCHER             = new LocalProviderKind(0,2), // Диспетчер главного потока приложения
                                                          NULL_PROVIDER_3           = new LocalProviderKind(0,3),
                                                          LOCAL_DENSITY             = new LocalProviderKind(0,4),
                                                          LOCAL_FONT_LOADER         = new LocalProviderKind(0,5),
                                                          LOCAL_INPUT_MANAGER       = new LocalProviderKind(0,6),
                                                          FALSE_PROVIDER_7          = new LocalProviderKind(0,7),
                                                          LOCAL_TEXT_TOOLBAR        = new LocalProviderKind(0,8),
                                                          LOCAL_WINDOW_INFO         = new LocalProviderKind(0,9),
                                                          LOCAL_TOUCH_SLOP          = new LocalProviderKind(0,10),
                                                          FALSE_PROVIDER_11         = new LocalProviderKind(0,11),
                                                          IME_VIEW_FIELDS           = new LocalProviderKind(0,12),
                                                          TRUE_PROVIDER_13          = new LocalProviderKind(0,13),
                                                          FALSE_PROVIDER_14         = new LocalProviderKind(0,14),
                                                          MAP_PROVIDER_15           = new LocalProviderKind(0,15),
                                                          NULL_PROVIDER_16          = new LocalProviderKind(0,16),
                                                          LOCAL_PROVIDER_17         = new LocalProviderKind(0,17),
                                                          LOCAL_PROVIDER_18         = new LocalProviderKind(0,18),
                                                          LOCAL_PROVIDER_19         = new LocalProviderKind(0,19),
                                                          DEFAULT_PROVIDER          = new LocalProviderKind(0,20);
    public final int                     index                     ;

    /**
     * arity goes to Lambda, and index stays fixed for the object's life.
     */
    public                               LocalProviderKind (int arity, int index) {
        super     (arity);
        this.index = index;
    }

    @Override
    public final Object                   invoke            () {
        switch (index) {
            // The throw null runs only if noLocalProvided returns, and then raises a
            // NullPointerException, so these cases never yield a value.
            case  0 : { AndroidLocals.noLocalProvided("LocalConfiguration"); throw null; }
            case  1 : { AndroidLocals.noLocalProvided("LocalResourceIdCache"); throw null; }
            case  2 :   { // Блок кода для получения Choreographer и Handler главного потока и создания контекста диспетчера
                        // Choreographer.getInstance returns the calling thread's choreographer, so
                        // it is used directly only on the main thread. From any other thread the
                        // value comes from a blocking coroutine call instead.
                        Choreographer choreographer = Looper.myLooper() == Looper.getMainLooper() ? Choreographer.getInstance()
                                                                                                  : (Choreographer) CoroutineHelpers
                                                                                                        .blockingCall(EmptyCoroutineContext.INSTANCE, new SuspendBlock(2, null));
                        // Выбор между получением Choreographer в основном потоке или получением его блокирующим вызовом корутины
                        Handler  handler = HandlerCompat.createAsync(Looper.getMainLooper()); // Создание Handler, связанного с основным потоком
                        // The dispatcher pairs the choreographer with an asynchronous main-thread
                        // Handler, whose messages are not held back by synchronization barriers.
                        UiDispatcher       context = new UiDispatcher(choreographer, handler);
                        return  context.plus(context.frameClock); // Возвращаем контекст, дополненный часами кадров диспетчера
                        }
            case  3 : return null;
            case  4 : { UiLocals. noLocalProvided("LocalDensity"); throw null; }
            case  5 : { UiLocals. noLocalProvided("LocalFontLoader"); throw null; }
            case  6 : { UiLocals. noLocalProvided("LocalInputManager"); throw null; }
            case  7 : return Boolean.FALSE;
            case  8 : { UiLocals. noLocalProvided("LocalTextToolbar"); throw null; }
            case  9 : { UiLocals. noLocalProvided("LocalWindowInfo"); throw null; }
            // Each call wraps LongValue.DEFAULT in a new LongValue.
            case 10 : { long value = LongValue.DEFAULT; return new LongValue(value); }
            case 11 : return Boolean.FALSE;
            case 12 :   // Доступ к скрытым полям InputMethodManager через рефлексию; при их отсутствии используется заглушка.
                        {
                        ServedViewCleaner holder;
                        try {
                            // All three fields must exist. If any lookup throws
                            // NoSuchFieldException, the no-op cleaner is returned and none of the
                            // fields found so far is used.
                            Field mServedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                            mServedViewField.setAccessible(true);
                            Field mNextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                            mNextServedViewField.setAccessible(true);
                            Field mHField = InputMethodManager.class.getDeclaredField("mH");
                            mHField.setAccessible(true);
                            holder = new ReflectiveServedViewCleaner(mHField, mServedViewField, mNextServedViewField);
                        } catch (NoSuchFieldException e) {
                            holder = NoOpServedViewCleaner.INSTANCE;
                        }
                        return holder;
                        }
            case 13 : return Boolean.TRUE;
            case 14 : return Boolean.FALSE;
            // A new, empty LinkedHashMap is created on every call, so two invocations never share
            // one map.
            case 15 :   { Object    defaults = MapHolder.DEFAULT;
                        LinkedHashMap obj = new LinkedHashMap();
                        return new MapHolder(obj);
                        }
            case 16 : return null;
            // Indexes 17 to 19 return shared constants rather than new objects.
            case 17 : return StaticValueHolder.DEFAULT;
            case 18 : return SingletonHolder .INSTANCE;
            case 19 : return ConstantHolder .DEFAULT;
            // Among the declared instances, only DEFAULT_PROVIDER, with index 20, reaches this
            // branch.
            default : return Unit.INSTANCE;
        }
    }
}
