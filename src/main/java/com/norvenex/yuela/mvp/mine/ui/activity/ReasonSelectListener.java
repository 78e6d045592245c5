/*
 * Wheel selection callback that stores the string at the selected index of the shared reason list
 * into the picker's selectedReason, where ReasonConfirmListener reads it later.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

class ReasonSelectListener implements OnItemSelectedListener {
    final ReasonPicker picker;

    final List items;

    ReasonSelectListener(ReasonPicker picker, List list) {
        this.picker = picker;
        this.items = list;
    }

    @Override
    public void onItemSelected(int index) {
        picker.selectedReason = (String) items.get(index);
    }
}
