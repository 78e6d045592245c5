/*
 * Gives simple feed rows one shared binding: a subclass passes its row type to the constructor,
 * overrides title, may override lines and onLineClick, and convert puts the results into
 * item_home_section on every bind. convert reads the title first, then the lines, builds a fresh
 * inner adapter over those lines, and sends a tap on a line back to onLineClick with the bound row
 * and the tapped position. Subclasses read their data from the row by casting, so the row must
 * carry the bean their type expects.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Common shape of the home feed's section providers that the feed adapters create with {@code new}:
 * one row of the feed (layout item_home_section) with the section's title and, below it, one line
 * per entry of the section (a goods name, a brand, a room ...). Each provider says which row type
 * it draws and reads its title and lines from the row's bean.
 */
abstract class HomeSectionProvider<B> extends BaseItemProvider<ProviderMultiEntity> {
    /**
     * Row type returned by getItemViewType, fixed for the life of the provider.
     */
    private final int type;

    HomeSectionProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_section;
    }

    /** The section's title, or null for a section without one. */
    abstract String title(ProviderMultiEntity<B> row);

    /** One text per entry of the section. */
    List<String> lines(ProviderMultiEntity<B> row) {
        // A new mutable list on every call, so subclasses can append to what super.lines returns
        // without affecting other binds.
        return new ArrayList<>();
    }

    /** A tap on the entry at this position (nothing by default). */
    void onLineClick(ProviderMultiEntity<B> row, int position) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convert(@NonNull BaseViewHolder helper, ProviderMultiEntity row) {
        String title = title(row);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Null becomes "" for the text, and both null and "" hide the view. For example, a
        // SpacerProvider row with a null placeholder shows no title.
        tvTitle.setText(title == null ? "" : title);
        tvTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        List<String> lines = lines(row);
        RecyclerView list = helper.getView(R.id.recyclerView);
        // A new layout manager and adapter on each bind, because the holder may have drawn another
        // row before.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                android.R.layout.simple_list_item_1, lines) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String line) {
                holder.setText(android.R.id.text1, line);
            }
        };
        // The lambda captures this bind's row, so a tap always reaches the row the holder shows
        // now.
        adapter.setOnItemClickListener((a, view, position) -> onLineClick(row, position));
        list.setAdapter(adapter);
        // With no lines the list is hidden; a subclass that keeps the base lines and a null title,
        // such as RecordProvider, shows neither view.
        list.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Null-to-empty helper the subclasses use for their line texts.
     */
    static String nz(String s) {
        return s == null ? "" : s;
    }
}
