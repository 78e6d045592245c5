/*
 * Lists a custom page's goods as text lines of name and price in the shared section layout, with
 * no title and no tap handling.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the custom page's goods row (type 16): one line per goods with its price.
 */
public class ProductProvider extends HomeSectionProvider<List<CustomPageHotBean.ProductListBean.ListBean>> {
    public ProductProvider() {
        super(16);
    }

    @Override
    String title(ProviderMultiEntity<List<CustomPageHotBean.ProductListBean.ListBean>> row) {
        return null;
    }

    @Override
    List<String> lines(ProviderMultiEntity<List<CustomPageHotBean.ProductListBean.ListBean>> row) {
        List<String> out = super.lines(row);
        // Items come from getListData and are cast one at a time, so every entry must be a
        // ProductListBean.ListBean.
        for (Object item : row.getListData()) {
            CustomPageHotBean.ProductListBean.ListBean goods = (CustomPageHotBean.ProductListBean.ListBean) item;
            // A null name becomes empty and the price is appended as it comes; a name "Tea" with
            // price_fee 12 gives "Tea ¥12".
            out.add(nz(goods.getName()) + " ¥" + goods.getPrice_fee());
        }
        return out;
    }
}
