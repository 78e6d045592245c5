/*
 * Declares injection into UserFriendsManagerActivity; its builder accepts a
 * UserFriendsManagerModule and an AppComponent, then build() produces the component.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.UserFriendsManagerModule;
import com.norvenex.yuela.mvp.mine.ui.activity.UserFriendsManagerActivity;
import com.jess.arms.di.component.AppComponent;

public interface UserFriendsManagerComponent {
   void inject(UserFriendsManagerActivity userFriendsManagerActivity);

   interface Builder {
      Builder viewModule(UserFriendsManagerModule userFriendsManagerModule);
      Builder appComponent(AppComponent appComponent);
      UserFriendsManagerComponent build();
   }
}
