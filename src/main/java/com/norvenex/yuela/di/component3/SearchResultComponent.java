/*
 * Contract for wiring SearchResultsActivity: the builder takes the AppComponent and a
 * SearchResultView, and build() returns the component.
 */
package com.norvenex.yuela.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.norvenex.yuela.mvp.mine.ui.activity.SearchResultsActivity;
import com.norvenex.yuela.mvp.mine.contract.SearchResultView;

/**
 * Injection contract for SearchResultsActivity: the builder takes the app component and the screen as its
 * view (DaggerSearchResultComponent is the hand-written implementation).
 */
public interface SearchResultComponent {
    void inject(SearchResultsActivity target);

    /**
     * The setters return the builder, so the two calls and build() chain.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(SearchResultView view);

        SearchResultComponent build();
    }
}
