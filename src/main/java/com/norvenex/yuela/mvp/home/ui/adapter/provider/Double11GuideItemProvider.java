/*
 * Extends HomeSectionProvider for type 22: the guide text becomes the title, and each step is
 * appended to the base lines.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import com.norvenex.yuela.bean.DoubleEleven2021GuideBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import java.util.List;

/**
 * Draws the Double 11 guide row (type 22): its text and one line per step.
 */
public class Double11GuideItemProvider extends HomeSectionProvider<DoubleEleven2021GuideBean> {
    public Double11GuideItemProvider() {
        super(22);
    }

    @Override
    String title(ProviderMultiEntity<DoubleEleven2021GuideBean> row) {
        return row.getData().getGuide_text();
    }

    @Override
    List<String> lines(ProviderMultiEntity<DoubleEleven2021GuideBean> row) {
        // Starts from the base class's lines and adds one per step, in the order of the step list,
        // as title then date joined by a space.
        List<String> out = super.lines(row);
        for (DoubleEleven2021GuideBean.StepBean step : row.getData().getStep()) {
            out.add(nz(step.getTitle()) + " " + nz(step.getDate()));
        }
        return out;
    }
}
