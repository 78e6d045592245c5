/*
 * Declares the component contract for the message notice screen: its Builder takes a
 * MessageNoticeView and an AppComponent, build() returns the component, and inject receives a
 * MessageNoticeActivity.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.MessageNoticeView;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageNoticeActivity;

public interface MessageNoticeComponent {

  void inject(MessageNoticeActivity activity);

  interface Builder {

    MessageNoticeComponent.Builder module(MessageNoticeView module);

    MessageNoticeComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam);

    MessageNoticeComponent build();

  }
}
