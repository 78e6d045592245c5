/*
 * Declares injection for BindWeChatActivity. The setter bindWeChatModule takes a BindWeChatModule
 * value, which DaggerBindWeChatComponent passes to the presenter as its view; build() there fails
 * if either setter was not called.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.BindWeChatActivity;
import com.norvenex.yuela.mvp.mine.contract.BindWeChatModule;

/**
 * Injection contract for BindWeChatActivity: the builder takes the app component and the screen as its
 * view (DaggerBindWeChatComponent is the hand-written implementation).
 */
public interface BindWeChatComponent {
    void inject(BindWeChatActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder bindWeChatModule(BindWeChatModule view);

        BindWeChatComponent build();
    }
}
