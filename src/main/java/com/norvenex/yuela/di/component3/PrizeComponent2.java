/*
 * Declares an injection contract for PrizeActivity, with a fluent builder taking an AppComponent
 * and a PrizeView before build().
 */
package com.norvenex.yuela.di.component3;

import com.norvenex.yuela.mvp.mine.contract.PrizeView;
import com.norvenex.yuela.mvp.mine.ui.activity.PrizeActivity;
import com.jess.arms.di.component.AppComponent;

public interface PrizeComponent2 {
	void inject(PrizeActivity prizeActivity);

	interface Builder {
		Builder appComponent(AppComponent appComponent);

		Builder module(PrizeView module);

		PrizeComponent2 build();
	}
}
