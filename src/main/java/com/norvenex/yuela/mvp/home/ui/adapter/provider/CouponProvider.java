package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import java.util.List;

/**
 * Draws the goods row under the supermarket (type 16): one line per goods with its price.
 */
public class CouponProvider extends HomeSectionProvider<List<SupermarketProductListBean>> {
    public CouponProvider() {
        super(16);
    }

    @Override
    String title(ProviderMultiEntity<List<SupermarketProductListBean>> row) {
        return null;
    }

    @Override
    List<String> lines(ProviderMultiEntity<List<SupermarketProductListBean>> row) {
        List<String> out = super.lines(row);
        for (Object item : row.getListData()) {
            SupermarketProductListBean goods = (SupermarketProductListBean) item;
            out.add(nz(goods.getName()) + " ¥" + nz(goods.getPrice_fee()));
        }
        return out;
    }
}
