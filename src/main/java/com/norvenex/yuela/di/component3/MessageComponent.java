/*
 * Declares injection for MessageActivity. The builder accepts a MessageModule through
 * messageModule() and the AppComponent, and build() returns a component whose inject() supplies
 * the activity's dependencies.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.contract.MessageModule;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageActivity;

/**
 * Injection contract for MessageActivity: the builder takes the app component and the screen as its view
 * (DaggerMessageComponent is the hand-written implementation).
 */
public interface MessageComponent {
    void inject(MessageActivity target);

    interface Builder {
        Builder messageModule(MessageModule module);

        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
