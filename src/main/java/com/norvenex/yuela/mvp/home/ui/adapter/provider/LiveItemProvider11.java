/*
 * Binds the Double 11 live row from a LiveRoomByCategoryBean. A single pass over the kinds
 * collects every room whose web_status is 1 for the banner and finds the first checked kind; that
 * kind's rooms then fill the horizontal room list. The kinds list is shared by the type adapter
 * and the tap handler, and the rooms list by the room adapter and the tap handler, so a tap
 * changes both lists in place and only notifies the adapters.
 */
package com.norvenex.yuela.mvp.home.ui.adapter.provider;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.bean.LiveRoomByCategoryBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.mvp.home.ui.adapter.HomeLiveBannerAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.LiveListAdapter11;
import com.norvenex.yuela.mvp.home.ui.adapter.LiveTypeAdapter;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the Double 11 live row (type 27): its title, the rooms on air in a banner
 * (HomeLiveBannerAdapter), the kinds of rooms (LiveTypeAdapter; a tapped kind is checked) and the
 * checked kind's rooms in a horizontal LiveListAdapter11 (a room opens its mini-program, its share
 * ShareActivity).
 */
public class LiveItemProvider11 extends BaseItemProvider<ProviderMultiEntity> {

    @Override
    public int getItemViewType() {
        return 27;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live11;
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        LiveRoomByCategoryBean bean = (LiveRoomByCategoryBean) data.getData();
        helper.setText(R.id.tv_title, bean.getTitle());
        List<LiveRoomByCategoryBean.ListBean> kinds = bean.getList();

        List<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> onAir = new ArrayList<>();
        LiveRoomByCategoryBean.ListBean checked = null;
        for (LiveRoomByCategoryBean.ListBean kind : kinds) {
            // Keeps the first kind whose flag is set; later checked kinds never replace it. With
            // flags false, true, true, the kind at index 1 is chosen.
            checked = checked == null && kind.isChecked() ? kind : checked;
            for (LiveRoomByCategoryBean.ListBean.LiveRoomListBean room : kind.getLive_room_list()) {
                // Every kind is scanned, so the banner mixes the on-air rooms of all kinds, not
                // only the checked one.
                if (room.getWeb_status() == 1) {
                    onAir.add(room);
                }
            }
        }
        Banner banner = helper.getView(R.id.banner);
        // With no room on air the banner is hidden, but it still gets an adapter over the empty
        // list.
        banner.setVisibility(onAir.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setAdapter(new HomeLiveBannerAdapter(getContext(), onAir)).isAutoLoop(false);

        List<LiveRoomByCategoryBean.ListBean.LiveRoomListBean> rooms = new ArrayList<>();
        // With no kind checked, the first kind is chosen and its flag is written back to the bean,
        // so the type list draws it checked and a later bind of the same bean finds it. An empty
        // kinds list leaves checked null and the room list empty.
        if (checked == null && !kinds.isEmpty()) {
            checked = kinds.get(0);
            checked.setChecked(true);
        }
        if (checked != null) {
            // The rooms are copied into a list owned by this bind, so the clear in the tap handler
            // never empties the bean's own room list.
            rooms.addAll(checked.getLive_room_list());
        }
        RecyclerView roomList = helper.getView(R.id.rlv_list);
        RecyclerViewNoBugLinearLayoutManager roomLayout = new RecyclerViewNoBugLinearLayoutManager(getContext());
        roomLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        roomList.setLayoutManager(roomLayout);
        LiveListAdapter11 roomAdapter = new LiveListAdapter11(rooms, getContext());
        roomList.setAdapter(roomAdapter);

        RecyclerView typeList = helper.getView(R.id.rlv_type);
        RecyclerViewNoBugLinearLayoutManager typeLayout = new RecyclerViewNoBugLinearLayoutManager(getContext());
        typeLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeList.setLayoutManager(typeLayout);
        LiveTypeAdapter typeAdapter = new LiveTypeAdapter(getContext(), R.layout.item_live_type11, kinds);
        typeList.setAdapter(typeAdapter);
        // A tap leaves only the tapped kind checked and refills the same rooms list from it. For
        // example, tapping position 2 of three kinds gives flags false, false, true and that
        // kind's rooms.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < kinds.size(); i++) {
                kinds.get(i).setChecked(i == position);
            }
            typeAdapter.notifyDataSetChanged();
            rooms.clear();
            rooms.addAll(kinds.get(position).getLive_room_list());
            roomAdapter.notifyDataSetChanged();
        });
    }
}
