package com.norvenex.yuela.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

//这里是用来声明作用域的
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {

}
