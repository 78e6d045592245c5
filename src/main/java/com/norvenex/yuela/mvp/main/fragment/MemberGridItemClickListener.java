/*
 * Routes taps on a grid to screens by position, passing each tap through the SingleClickAspect
 * debounce first. onItemClick packs its arguments into an AspectJ join point and calls
 * onItemClickAdvice. The advice finds the first View argument, reads the SingleClick value from
 * the method and asks XClickUtil whether the tap came too soon. Only a tap that passes reaches
 * onItemClickBody, which switches on the position. The static join-point part is built once in the
 * static initializer, before any click can arrive.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.norvenex.yuela.mvp.mine.address.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.mine.collect.activity.CollectActivity;
import com.norvenex.yuela.mvp.mine.invite.activity.FansInviteActivity;
import com.norvenex.yuela.mvp.mine.invite.activity.InviteActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.SettingActivity;
import com.norvenex.yuela.mvp.mine.web.activity.H5HelpActivity;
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
 * Click handler for grid B, which only members of types 1 to 4 see. Positions follow
 * initGradViewB. No login check is made here.
 */
class MemberGridItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Built once by initJoinPoints from the static block; makeJP reuses it for every click.
     */
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;
    final MineFragment fragment;

    private static void initJoinPoints() {
        Factory factory = new Factory("MemberGridItemClickListener.java", MemberGridItemClickListener.class);
        // Describes onItemClick's signature, including its parameter types. The advice later calls
        // getMethod on this signature to reach the real method and read its SingleClick
        // annotation.
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.norvenex.yuela.mvp.main.fragment.MemberGridItemClickListener", "android.widget.AdapterView:android.view.View:int:long", "adapterView:view:i:l", "", "void"), 999);
    }

    static {
        initJoinPoints();
    }

    @SingleClick(1000)
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The int and long are boxed because join-point arguments are held in an Object array.
        JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[]{adapterView, view, Conversions.intObject(i), Conversions.longObject(l)});
        // The advice takes the aspect instance and this join point, once as JoinPoint and once
        // cast to ProceedingJoinPoint; it reads the arguments and signature through the latter.
        onItemClickAdvice(this, adapterView, view, i, l, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * The item View argument is the debounce key. Clicks missing a View argument or the
     * SingleClick annotation are dropped.
     */
    private static final void onItemClickAdvice(MemberGridItemClickListener listener, AdapterView adapterView, View view, int i, long l, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int index = 0;
        // Keeps the first argument that is a View. AdapterView is itself a View and comes first,
        // so the debounce key is the grid itself, not the tapped cell. For example, a tap on cell
        // 3 soon after a tap on cell 0 is judged against the same key and can be dropped.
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
        // instanceof is false for null, so this return is taken only when no argument is a
        // non-null View.
        if (clickedView == null) {
            return;
        }
        // The Method comes from the static signature, so the check sees the @SingleClick(1000) on
        // onItemClick; without the annotation, the tap is dropped silently.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // XClickUtil judges by the key view and the annotation's 1000 value. A tap it flags as too
        // soon is only logged; any other tap runs the position switch.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onItemClickBody(listener, adapterView, view, i, l, proceedingJoinPoint);
        } else {
            Log.d("SingleClickAspect", "重复点击！");
        }
    }

    /**
     * Keeps the owning fragment; the body reads its mContext and type_id at tap time, so later
     * changes to them are seen.
     */
    MemberGridItemClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    private static final void onItemClickBody(MemberGridItemClickListener listener, AdapterView adapterView, View view, int i, long l, JoinPoint joinPoint) {
        // Positions map to fixed cells in grid order. Position 1 only shows a short toast, and any
        // position above 5 does nothing.
        switch (i) {
            case 0:
                // Type 5 users get the fans invite page, and every other type gets the standard
                // invite page.
                if (listener.fragment.type_id == 5) {
                    FansInviteActivity.open(listener.fragment.mContext);
                    return;
                } else {
                    InviteActivity.open(listener.fragment.mContext);
                    return;
                }
            case 1:
                ToastUitl.showShort("该功能暂未开放，敬请期待！");
                return;
            case 2:
                CollectActivity.open(listener.fragment.mContext);
                return;
            case 3:
                AddressManagerActivity.open(listener.fragment.mContext, "MineFragment");
                return;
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
