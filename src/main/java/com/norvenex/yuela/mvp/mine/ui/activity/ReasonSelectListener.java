package com.norvenex.yuela.mvp.mine.ui.activity;

import java.util.List;

class ReasonSelectListener implements a.a.c.b_2 {
    final ReasonPicker picker;

    final List items;

    ReasonSelectListener(ReasonPicker picker, List list) {
        this.picker = picker;
        this.items = list;
    }

    @Override
    public void a(int index) {
        picker.selectedReason = (String) items.get(index);
    }
}
