/*
 * Builds the home feed as a multi-type list. Each entity's getType selects one of the registered
 * providers, which creates and binds that row. Flash-sale callbacks from the flash-sale provider
 * are bridged to an outer FlashListener. For countdown callbacks the bridge adds the header
 * provider's countdown view and text view, so a single listener can drive both the row timer and
 * the header. refreshCountDown passes a tab index through to the flash-sale provider.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.bean.HomeBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.TimePinGroupBean;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.CategoryProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.RecordProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.FooterProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.LiveRoomProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.SpacerProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.EntranceProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.FlashSaleProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.FlashSaleHeaderProvider;
import com.norvenex.yuela.mvp.home.ui.adapter.provider.TopBannerProvider;
import com.norvenex.yuela.widget.CountDownView;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class HomeMultiAdapter extends BaseProviderMultiAdapter<ProviderMultiEntity> {
    /**
     * Kept as a field so refreshCountDown can reach the provider after construction.
     */
    private final FlashSaleProvider countDownProvider;

    public HomeMultiAdapter(Context context, List<ProviderMultiEntity> data) {
        super(data);
        addItemProvider(new TopBannerProvider(context));
        addItemProvider(new CategoryProvider());
        addItemProvider(new EntranceProvider(context));
        addItemProvider(new SpacerProvider());
        addItemProvider(new LiveRoomProvider(context));
        // The header provider is created before the bridge so the anonymous listener can capture
        // it. Its countdown view and text view are fetched when each callback fires, not when the
        // bridge is set.
        FlashSaleHeaderProvider flashSaleHeaderProvider = new FlashSaleHeaderProvider(context);
        countDownProvider = new FlashSaleProvider(context);
        // Forwards flash-sale callbacks to listener, set through setFlashListener. Callbacks
        // arriving while it is null are ignored.
        countDownProvider.setListener(new FlashSaleProvider.FlashSaleListener() {

            @Override
            public void bindCountDown(int groupPosition, CountDownView groupCountDownView, HomeBean.FlashGroupBean.ListBeanG bean, TimePinAdapter timePinAdapter) {
                if (listener != null) {
                    // The outer listener receives the row's own countdown arguments plus the
                    // header's countdown view and text view as the last two arguments.
                    listener.bindFlashCountDown(groupPosition, groupCountDownView, bean, timePinAdapter, flashSaleHeaderProvider.getCountDownView(), flashSaleHeaderProvider.getTextView());
                }
            }

            @Override
            public void onStatusClick(TextView viewById, String sign, TimePinGroupBean.ListBean listBean, int groupPosition, TimePinAdapter adapter) {
                if (listener != null) {
                    // Time-pin status clicks are passed on unchanged.
                    listener.bindTimePin(viewById, sign, listBean, groupPosition, adapter);
                }
            }

            @Override
            public void onShareClick(String action, String url) {
                if (listener != null) {
                    // Share clicks arrive as an action and a URL, and are forwarded as a generic
                    // item action.
                    listener.onItemAction(action, url);
                }
            }
        });
        // The header provider is registered only after the bridge that reads it has been built.
        addItemProvider(flashSaleHeaderProvider);

        addItemProvider(countDownProvider);

        addItemProvider(new RecordProvider());

        addItemProvider(new FooterProvider());
    }

    /**
     * The value is handed to the flash-sale provider's tab visibility unchanged.
     */
    public void refreshCountDown(int old) {
        countDownProvider.setTabVisibility(old);
    }


    @Override
    protected int getItemType(List<? extends ProviderMultiEntity> data, int position) {
        // The entity's own type picks the provider; position plays no part beyond fetching the
        // entity.
        return data.get(position).getType();
    }


    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // Only delegates to the base class.
        super.registerAdapterDataObserver(observer);
    }

    /**
     * Null until setFlashListener is called. The bridge reads this field on every callback, so
     * replacing the listener takes effect from the next callback.
     */
    private FlashListener listener;

    public void setFlashListener(FlashListener listener) {
        this.listener = listener;
    }

    /**
     * Receives flash-sale events that the adapter forwards from its flash-sale provider.
     */
    public interface FlashListener {

        /**
         * headerCountDownView and textView come from the flash-sale header provider; the other
         * arguments come from the flash-sale row.
         */
        void bindFlashCountDown(int groupPosition, CountDownView countDownView, HomeBean.FlashGroupBean.ListBeanG infoInfo, TimePinAdapter timePinAdapter, CountDownView headerCountDownView, TextView textView);

        void bindTimePin(TextView viewById, String sign, TimePinGroupBean.ListBean listBean, int groupPosition, TimePinAdapter adapter);

        void onItemAction(String action, String url);
    }

}
