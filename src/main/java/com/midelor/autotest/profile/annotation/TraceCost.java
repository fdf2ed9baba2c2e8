/*
 * Method annotation kept at run time, so a tracer can read it by reflection: a cost threshold in
 * milliseconds, an optional tag, and a flag limiting logging to main-thread calls.
 */
package com.midelor.autotest.profile.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TraceCost {
    /** 方法耗时阈值，单位：毫秒。默认0 */
    double thresholdMs() default 0;

    /** 自定义tag，默认为空 */
    String tag() default "";

    /** 主线程调用时才计为日志 */
    boolean mainThreadOnly() default true;
}
