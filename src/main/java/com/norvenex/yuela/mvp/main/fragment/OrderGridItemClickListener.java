/*
 * Handles taps on the order-status grid in MineFragment, with the same repeat-tap filter as the
 * menu list. onItemClick packs its arguments into a join point made from a static part built once
 * at class load. onItemClickAdvice takes a View argument and the SingleClick interval and calls
 * onItemClickBody only when XClickUtil does not report a fast repeat. The body sends guests to
 * login, opens OrderManagementActivity on a tab chosen by position, or asks the fragment for its
 * after-sale dialog.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.norvenex.yuela.mvp.mine.order.activity.OrderManagementActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.utils.singclick.SingleClickAspect;
import com.norvenex.yuela.utils.singclick.XClickUtil;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the order grid. Grid positions follow the titles in initGradViewA. Guests are
 * sent to login before anything else.
 */
class OrderGridItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Built by initJoinPoints in the static initializer and shared by every click on every
     * instance.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;
    /**
     * The fragment whose isLogin, mContext and showAfterSaleDialog the body uses.
     */
    final MineFragment fragment;

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderGridItemClickListener.java", OrderGridItemClickListener.class);
        // The signature text must match onItemClick's parameters, or the advice's reflective
        // Method lookup and its annotation check would not find this method.
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.norvenex.yuela.mvp.main.fragment.OrderGridItemClickListener", "android.widget.AdapterView:android.view.View:int:long", "adapterView:view:i:l", "", "void"), 948);
    }

    static {
        initJoinPoints();
    }

    /**
     * The interval the advice reads back; taps closer together than 1000 ms are dropped.
     */
    @SingleClick(1000)
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position and the id are boxed so the advice can scan all arguments as Objects.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{adapterView, view, Conversions.intObject(i), Conversions.longObject(l)});
        onItemClickAdvice(this, adapterView, view, i, l, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The item View argument is the debounce key. With no View argument, or no SingleClick
     * annotation, the click is ignored.
     */
    private static final void onItemClickAdvice(OrderGridItemClickListener listener, AdapterView adapterView, View view, int i, long l, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView;
        // Takes the first View argument. Because AdapterView extends View, that is the grid,
        // args[0], so taps on two different cells within the window are treated as one repeat.
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            index++;
        }
        // With no View argument the click is dropped before any annotation lookup.
        if (clickedView == null) {
            return;
        }
        // Reflection on the executing method gives both the presence check and the interval value.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // On a repeat, only a debug line is logged and the body never runs.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onItemClickBody(listener, adapterView, view, i, l, proceedingJoinPoint);
        } else {
            Log.d("SingleClickAspect", "重复点击！");
        }
    }

    OrderGridItemClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    private static final void onItemClickBody(OrderGridItemClickListener listener, AdapterView adapterView, View view, int i, long l, JoinPoint joinPoint) {
        // The login check comes before the switch, so a guest who taps any cell, including
        // after-sale, is sent to login.
        if (!listener.fragment.isLogin) {
            LoginAndRegistActivity.open(listener.fragment.mContext);
            return;
        }
        // Each order case builds a fresh Bundle that carries only itemType; the null initial value
        // is never passed on.
        Bundle bundle = null;
        switch (i) {
            // Order tab index is position + 1. For example, position 0 (待付款) opens itemType 1, and
            // itemType 0 is the "all orders" view opened from ll_order_all.
            case 0:
                bundle = new Bundle();
                bundle.putInt("itemType", 1);
                OrderManagementActivity.open(listener.fragment.mContext, bundle);
                return;
            case 1:
                bundle = new Bundle();
                bundle.putInt("itemType", 2);
                OrderManagementActivity.open(listener.fragment.mContext, bundle);
                return;
            case 2:
                bundle = new Bundle();
                bundle.putInt("itemType", 3);
                OrderManagementActivity.open(listener.fragment.mContext, bundle);
                return;
            case 3:
                bundle = new Bundle();
                bundle.putInt("itemType", 4);
                OrderManagementActivity.open(listener.fragment.mContext, bundle);
                return;
            // After-sale opens a support dialog rather than an order tab.
            case 4:
                listener.fragment.showAfterSaleDialog();
                return;
            // Positions beyond 4 do nothing.
            default:
                return;
        }
    }
}
