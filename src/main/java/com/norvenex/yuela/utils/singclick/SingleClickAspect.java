/*
 * An AspectJ around advice on every method annotated SingleClick: it takes the tapped view from
 * the arguments, reads the annotation's interval and asks XClickUtil whether the tap repeats the
 * last one; only a tap that does not runs the method. aspectOf keeps one instance, made on first
 * use.
 */
package com.norvenex.yuela.utils.singclick;

import android.util.Log;
import android.view.View;

import com.norvenex.yuela.widget.SingleClick;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Drops repeat taps on methods marked {@link SingleClick}: the first View argument of the method is
 * the tapped view, and a tap on it within the annotation's interval after the last one does not
 * run the method. The sources already hold the woven calls (aspectOf() and the inlined advice).
 */
@Aspect
public class SingleClickAspect {
    private static final String TAG = "SingleClickAspect";
    private static SingleClickAspect instance;

    public static SingleClickAspect aspectOf() {
        if (instance == null) {
            instance = new SingleClickAspect();
        }
        return instance;
    }

    public static boolean hasAspect() {
        return true;
    }

    @Around("execution(@com.norvenex.yuela.widget.SingleClick * *(..))")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        // Only the first View argument counts; a method with no View argument never runs through
        // this advice.
        View view = null;
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (view == null) {
            return;
        }
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        // If the reflected method lacks the annotation, the call is also dropped without running.
        if (!signature.getMethod().isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // isFastDoubleClick takes this value as milliseconds.
        long interval = signature.getMethod().getAnnotation(SingleClick.class).value();
        if (!XClickUtil.isFastDoubleClick(view, interval)) {
            joinPoint.proceed();
        } else {
            Log.d(TAG, "重复点击！");
        }
    }
}
