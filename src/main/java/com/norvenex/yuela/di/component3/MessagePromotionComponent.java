/*
 * Declares injection for MessagePromotionActivity: its builder needs the AppComponent and a
 * MessagePromotionView given through module(), and build() returns a component whose one inject()
 * method supplies the activity.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.MessagePromotionActivity;
import com.norvenex.yuela.mvp.mine.contract.MessagePromotionView;

/**
 * Injection contract for MessagePromotionActivity: the builder takes the app component and the screen as its
 * view (DaggerMessagePromotionComponent is the hand-written implementation).
 */
public interface MessagePromotionComponent {
    void inject(MessagePromotionActivity target);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(MessagePromotionView view);

        MessagePromotionComponent build();
    }
}
