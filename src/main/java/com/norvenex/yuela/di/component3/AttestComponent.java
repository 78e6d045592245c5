/*
 * Contract for injecting AttestActivity: its Builder takes an AttestRepository and the
 * AppComponent, then build() returns a component whose inject fills that activity.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.AttestRepository;
import com.norvenex.yuela.mvp.mine.ui.activity.AttestActivity;
import com.jess.arms.di.component.AppComponent;

public interface AttestComponent {

    void inject(AttestActivity activity);

    interface Builder {
        Builder repository(AttestRepository repository);

        Builder appComponent(AppComponent component);

        AttestComponent build();
    }
}
