/*
 * Declares a javax.inject scope annotation that stays readable at runtime.
 */
package com.norvenex.yuela.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
