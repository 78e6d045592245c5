/*
 * Declares the component contract for SureInfoActivity: its Builder takes a SureInfoModule and an
 * AppComponent, and build() yields a component whose single inject method accepts that activity.
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.SureInfoModule;
import com.norvenex.yuela.mvp.mine.ui.activity.SureInfoActivity;

public interface SureInfoComponent {

  void inject(SureInfoActivity activity);

  interface Builder {

    SureInfoComponent.Builder module(SureInfoModule module);

    SureInfoComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam);

    SureInfoComponent build();

  }
}
