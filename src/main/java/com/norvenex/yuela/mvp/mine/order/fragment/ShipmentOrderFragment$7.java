package com.norvenex.yuela.mvp.mine.order.fragment;

import android.util.Log;
import android.view.View;

import com.norvenex.yuela.mvp.mine.order.activity.LogisticsActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderRvAdapter;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.utils.singclick.SingleClickAspect;
import com.norvenex.yuela.utils.singclick.XClickUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Opens the logistics screen for the tapped order, using the id of the row at position in mList.
 */
class ShipmentOrderFragment$7 implements OrderRvAdapter.LogisticsOnclickListener {
   final ShipmentOrderFragment this$0;
   private static JoinPoint.StaticPart ajc$tjp_0;

   static {
      ajc$preClinit();
   }

   ShipmentOrderFragment$7(ShipmentOrderFragment fragment) {
      this.this$0 = fragment;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ShipmentOrderFragment.java", ShipmentOrderFragment$7.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logisticsOnclickListener", "com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment$7", "android.view.View:int", "v:position", "", "void"), 164);
   }

   private static final void logisticsOnclickListener_aroundBody0(ShipmentOrderFragment$7 listener, View view, int position, JoinPoint joinPoint) {
      // position must still index mList. A refresh clears the list before it refills.
      int orderId = listener.this$0.mList.get(position).getId();
      LogisticsActivity.open(listener.this$0.mContext, orderId);
   }

   private static final void logisticsOnclickListener_aroundBody1$advice(ShipmentOrderFragment$7 listener, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      Object[] args = proceedingJoinPoint.getArgs();
      int length = args.length;
      int index = 0;

      // the first View argument is the clicked view
      View clickedView;
      // Picks the first View argument. Without one, clickedView is null and the tap does nothing.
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
            // The annotation's value sets the repeat interval, and a repeat inside it only writes
            // a debug log.
            if(!XClickUtil.isFastDoubleClick(clickedView, signature.getMethod().getAnnotation(SingleClick.class).value())) {
               logisticsOnclickListener_aroundBody0(listener, view, position, proceedingJoinPoint);
            } else {
               Log.d("SingleClickAspect", "重复点击！");
            }
         }
      }
   }

   @Override
   @SingleClick
   public void logisticsOnclickListener(View view, int position) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view, Conversions.intObject(position));
      logisticsOnclickListener_aroundBody1$advice(this, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }
}
