package com.norvenex.yuela.mvp.mine.order.fragment;

import android.util.Log;
import android.view.View;

import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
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
 * Opens the multi-item order detail screen for the tapped row, passing the order id taken from
 * mList.
 */
class ShipmentOrderFragment$3 implements OrderRvAdapter.ItemClickListener {
   final ShipmentOrderFragment this$0;
   /**
    * Shared per class; it is filled once in the static block before any click is handled.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;

   static {
      ajc$preClinit();
   }

   ShipmentOrderFragment$3(ShipmentOrderFragment fragment) {
      this.this$0 = fragment;
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("ShipmentOrderFragment.java", ShipmentOrderFragment$3.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClickListener", "com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment$3", "android.view.View:int", "view:position", "", "void"), 123);
   }

   private static final void onItemClickListener_aroundBody0(ShipmentOrderFragment$3 listener, View view, int position, JoinPoint joinPoint) {
      // position must still be a valid index into mList. A reload clears the list, so a late click
      // can fall outside it.
      int orderId = listener.this$0.mList.get(position).getId();
      OrderDetailMultipleActivity.open(listener.this$0.mContext, orderId);
   }

   private static final void onItemClickListener_aroundBody1$advice(ShipmentOrderFragment$3 listener, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      Object[] args = proceedingJoinPoint.getArgs();
      int length = args.length;
      int index = 0;

      // the first View argument is the clicked view
      View clickedView;
      // Takes the first View among the arguments. A null view matches nothing, so the click is
      // ignored.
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
            if(!XClickUtil.isFastDoubleClick(clickedView, signature.getMethod().getAnnotation(SingleClick.class).value())) {
               onItemClickListener_aroundBody0(listener, view, position, proceedingJoinPoint);
            } else {
               Log.d("SingleClickAspect", "重复点击！");
            }
         }
      }
   }

   @Override
   @SingleClick
   public void onItemClickListener(View view, int position) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view, Conversions.intObject(position));
      onItemClickListener_aroundBody1$advice(this, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
   }
}
