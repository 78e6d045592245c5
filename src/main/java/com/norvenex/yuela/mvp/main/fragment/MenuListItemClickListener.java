/*
 * Handles taps on the rows of MineFragment's menu list, and lets a tap through only if no earlier
 * tap counted as a repeat within 1000 ms. onItemClick wraps its four arguments in a join point
 * built from a static part that the class initializer makes once, then passes it to
 * onItemClickAdvice. The advice finds a View argument, reads the SingleClick interval from the
 * method and asks XClickUtil whether the tap came too soon. Only an accepted tap reaches
 * onItemClickBody, which switches on the row position and uses the fragment's login state and
 * type_id to choose a tip, a dialog or a screen.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.norvenex.yuela.mvp.mine.address.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.mine.collect.activity.CollectActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.SettingActivity;
import com.norvenex.yuela.mvp.mine.web.activity.H5HelpActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.utils.ToastUitl;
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
 * Click handler for the list menu. Row positions follow the order in initLv. Repeat taps within
 * 1000 ms are ignored through the same advice pattern as MineFragment.OnClick.
 */
class MenuListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Static description of onItemClick's execution, set once by initJoinPoints from the static
     * initializer. Every click reuses it, so it must be set before the first onItemClick.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;
    /**
     * The hosting fragment; onItemClickBody reads its isLogin, type_id and mContext and calls its
     * dialog methods.
     */
    final MineFragment fragment;

    private static void initJoinPoints() {
        Factory factory = new Factory("MenuListItemClickListener.java", MenuListItemClickListener.class);
        // The parameter types and names must match onItemClick, because the advice looks up the
        // Method from this signature to read its SingleClick annotation.
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.norvenex.yuela.mvp.main.fragment.MenuListItemClickListener", "android.widget.AdapterView:android.view.View:int:long", "adapterView:view:i:l", "", "void"), 885);
    }

    static {
        initJoinPoints();
    }

    /**
     * The advice reads this 1000 back through reflection, so changing it changes the debounce
     * window.
     */
    @SingleClick(1000)
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Boxes the int position and the long id so that all four arguments sit in the join
        // point's argument array, where the advice searches for a View.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{adapterView, view, Conversions.intObject(i), Conversions.longObject(l)});
        // All filtering happens in the advice; onItemClick never calls onItemClickBody directly.
        onItemClickAdvice(this, adapterView, view, i, l, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The row's View argument is the debounce key. The body is skipped if there is no View
     * argument or no SingleClick annotation.
     */
    private static final void onItemClickAdvice(MenuListItemClickListener listener, AdapterView adapterView, View view, int i, long l, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView;
        // Scans the arguments in order and keeps the first View. AdapterView is itself a View, so
        // the match is args[0], the list, not the tapped row. The View given to XClickUtil is
        // therefore the list itself.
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
        // If no argument is a View, the tap is dropped without calling the body.
        if (clickedView == null) {
            return;
        }
        // The interval comes from the annotation on the executing method, so the value in
        // @SingleClick above decides the window.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // A tap inside the window only writes a debug log under the aspect's tag; no toast is
        // shown and no row action runs.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onItemClickBody(listener, adapterView, view, i, l, proceedingJoinPoint);
        } else {
            Log.d("SingleClickAspect", "重复点击！");
        }
    }

    MenuListItemClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    /**
     * Dispatches on the position i alone; the view and the id are not used. Reordering the rows
     * means reordering these cases, and any position above 5 falls to default and does nothing.
     */
    private static final void onItemClickBody(MenuListItemClickListener listener, AdapterView adapterView, View view, int i, long l, JoinPoint joinPoint) {
        switch (i) {
            case 0:
                // Row 0: guests get a tip about the invite code, and type 5 users get the
                // purchase-gift prompt. Any other logged-in type does nothing.
                if (!listener.fragment.isLogin) {
                    listener.fragment.showTip();
                    return;
                } else if (listener.fragment.type_id == 5) {
                    listener.fragment.showShareDialog();
                    return;
                } else {
                    return;
                }
            // Row 1 only shows a not-yet-available toast, whatever the login state.
            case 1:
                ToastUitl.showShort("该功能暂未开放，敬请期待！");
                return;
            // Rows 2 and 3 need a login: a guest is sent to LoginAndRegistActivity instead of the
            // requested screen.
            case 2:
                if (!listener.fragment.isLogin) {
                    LoginAndRegistActivity.open(listener.fragment.mContext);
                    return;
                } else {
                    CollectActivity.open(listener.fragment.mContext);
                    return;
                }
            case 3:
                if (!listener.fragment.isLogin) {
                    LoginAndRegistActivity.open(listener.fragment.mContext);
                    return;
                } else {
                    // Passes the caller name "MineFragment" to AddressManagerActivity as its
                    // second argument.
                    AddressManagerActivity.open(listener.fragment.mContext, "MineFragment");
                    return;
                }
            // Rows 4 and 5 open help and settings without any login check.
            case 4:
                H5HelpActivity.open(listener.fragment.mContext);
                return;
            case 5:
                SettingActivity.open(listener.fragment.mContext);
                return;
            default:
                return;
        }
    }
}
