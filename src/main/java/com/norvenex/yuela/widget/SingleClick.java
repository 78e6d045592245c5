/*
 * Marks a method with an interval value, 1000L unless set, meant to block rapid repeat clicks;
 * runtime retention lets reflection read it.
 */
package com.norvenex.yuela.widget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description :防止View被快速点击
 */
@Target(ElementType.METHOD)//注解可用于方法上
@Retention(RetentionPolicy.RUNTIME)//注解由JVM保留
public @interface SingleClick {
    long value() default 1000L;
}
