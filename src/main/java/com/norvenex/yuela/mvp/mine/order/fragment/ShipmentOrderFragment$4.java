package com.norvenex.yuela.mvp.mine.order.fragment;

import android.util.Log;
import android.view.View;

import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.mvp.mine.order.presenter.OrderPresenter;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.utils.singclick.SingleClickAspect;
import com.norvenex.yuela.utils.singclick.XClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancels the tapped order through the presenter, using the id of the row at position in mList.
 */
class ShipmentOrderFragment$4 implements OrderRvAdapter.CancelOnclickListener {
   final ShipmentOrderFragment this$0;
   private static JoinPoint.StaticPart ajc$tjp_0;

   static {
      ajc$preClinit();
   }

   ShipmentOrderFragment$4(ShipmentOrderFragment fragment) {
      this.this$0 = fragment;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ShipmentOrderFragment.java", ShipmentOrderFragment$4.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cancelOnclickListener", "com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment$4", "android.view.View:int", "v:position", "", "void"), 138);
   }

   private static final void cancelOnclickListener_aroundBody0(ShipmentOrderFragment$4 listener, View view, int position, JoinPoint joinPoint) {
      // position must index mList. After a refresh clears it, an old position can be out of range.
      int orderId = listener.this$0.mList.get(position).getId();
      ((OrderPresenter)listener.this$0.mPresenter).orderCancel(orderId);
   }

   private static final void cancelOnclickListener_aroundBody1$advice(ShipmentOrderFragment$4 listener, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      Object[] args = proceedingJoinPoint.getArgs();
      int length = args.length;
      int index = 0;

      // the first View argument is the clicked view
      View clickedView;
      // Finds the first View argument. If there is none, clickedView stays null and nothing is
      // cancelled.
      while(true) {
         if(index >= length) {
            clickedView = null;
            break;
         }

         Object arg = args[index];
         if(arg instanceof View) {
            clickedView = (View)arg;
            break;
         }

         ++index;
      }

      if(clickedView != null) {
         MethodSignature signature = (MethodSignature)proceedingJoinPoint.getSignature();
         if(signature.getMethod().isAnnotationPresent(SingleClick.class)) {
            // A repeat tap is only logged, so a double tap sends one cancel request, not two.
            if(!XClickUtil.isFastDoubleClick(clickedView, signature.getMethod().getAnnotation(SingleClick.class).value())) {
               cancelOnclickListener_aroundBody0(listener, view, position, proceedingJoinPoint);
            } else {
               Log.d("SingleClickAspect", "重复点击！");
            }
         }
      }
   }

   @Override
   @SingleClick
   public void cancelOnclickListener(View view, int position) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view, Conversions.intObject(position));
      cancelOnclickListener_aroundBody1$advice(this, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }
}
