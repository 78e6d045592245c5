package com.norvenex.yuela.mvp.mine.order.fragment;

import android.util.Log;
import android.view.View;

import com.norvenex.yuela.mvp.mine.order.activity.ReceiveActivity;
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
 * Opens the receive screen for the tapped order, passing the order id from mList at position.
 */
class ShipmentOrderFragment$6 implements OrderRvAdapter.ReceiveOnclickListener {
   final ShipmentOrderFragment this$0;
   private static JoinPoint.StaticPart ajc$tjp_0;

   static {
      ajc$preClinit();
   }

   ShipmentOrderFragment$6(ShipmentOrderFragment fragment) {
      this.this$0 = fragment;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ShipmentOrderFragment.java", ShipmentOrderFragment$6.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "receiveOnclickListener", "com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment$6", "android.view.View:int", "v:position", "", "void"), 155);
   }

   private static final void receiveOnclickListener_aroundBody0(ShipmentOrderFragment$6 listener, View view, int position, JoinPoint joinPoint) {
      // Reads mList directly, so position must be in range for the current list contents.
      int orderId = listener.this$0.mList.get(position).getId();
      ReceiveActivity.open(listener.this$0.mContext, orderId);
   }

   private static final void receiveOnclickListener_aroundBody1$advice(ShipmentOrderFragment$6 listener, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      Object[] args = proceedingJoinPoint.getArgs();
      int length = args.length;
      int index = 0;

      // the first View argument is the clicked view
      View clickedView;
      // Scans the arguments for the first View, which is used as the key for the repeat-click
      // check.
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
            // A repeat tap inside the annotation's interval is only logged, so at most one receive
            // screen opens per burst of taps.
            if(!XClickUtil.isFastDoubleClick(clickedView, signature.getMethod().getAnnotation(SingleClick.class).value())) {
               receiveOnclickListener_aroundBody0(listener, view, position, proceedingJoinPoint);
            } else {
               Log.d("SingleClickAspect", "重复点击！");
            }
         }
      }
   }

   @Override
   @SingleClick
   public void receiveOnclickListener(View view, int position) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view, Conversions.intObject(position));
      receiveOnclickListener_aroundBody1$advice(this, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }
}
