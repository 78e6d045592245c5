/*
 * Declares injection into MyFriendsActivity, with a builder that takes a MyFriendsModule and an
 * AppComponent before build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.MyFriendsModule;
import com.norvenex.yuela.mvp.mine.ui.activity.MyFriendsActivity;
import com.jess.arms.di.component.AppComponent;

public interface MyFriendsComponent {
   void inject(MyFriendsActivity myFriendsActivity);

   interface Builder {
      Builder viewModule(MyFriendsModule myFriendsModule);
      Builder appComponent(AppComponent appComponent);
      MyFriendsComponent build();
   }
}
