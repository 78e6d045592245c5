// Stand-in for chihane:JDAddressSelector (Selector), which no registry here serves: the level-by-level
// picker view: a title with a close icon (id iv_close), one tab per level showing the pick so far,
// and the list of the current level's entries as its DataProvider sends them; picking the last
// level (or a level with no entries under it) reports the picks to the SelectedListener.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Selector {
    private final Context context;
    private final int deep;
    private final LinearLayout view;
    private final LinearLayout tabs;
    private final ListView listView;
    private final ArrayAdapter<String> listAdapter;
    private final List<ISelectAble> current = new ArrayList<>();
    private final ArrayList<ISelectAble> picked = new ArrayList<>();
    private DataProvider dataProvider;
    private SelectedListener selectedListener;
    private int level;
    private int request;

    public Selector(Context context, int deep) {
        this.context = context;
        this.deep = deep;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);

        LinearLayout title = new LinearLayout(context);
        title.setOrientation(LinearLayout.HORIZONTAL);
        title.setGravity(Gravity.CENTER_VERTICAL);
        TextView titleText = new TextView(context);
        titleText.setText("所在地区");
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(pad, pad, pad, pad);
        title.addView(titleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView close = new ImageView(context);
        close.setId(context.getResources().getIdentifier("iv_close", "id", context.getPackageName()));
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setPadding(pad, pad, pad, pad);
        title.addView(close);
        view.addView(title);

        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        view.addView(tabs);

        listView = new ListView(context);
        listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                pick(current.get(position));
            }
        });
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        showLevel(0, 0);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public View getView() {
        return view;
    }

    private void showLevel(final int newLevel, long preId) {
        level = newLevel;
        while (picked.size() > newLevel) {
            picked.remove(picked.size() - 1);
        }
        current.clear();
        listAdapter.clear();
        refreshTabs();
        if (dataProvider == null) {
            return;
        }
        final int token = ++request;
        dataProvider.provideData(newLevel, preId, new DataProvider.DataReceiver() {
            @Override
            public void send(List<ISelectAble> data) {
                // an answer for a level the user has since left is dropped
                if (token != request) {
                    return;
                }
                if ((data == null || data.isEmpty()) && newLevel > 0) {
                    finish();
                    return;
                }
                current.clear();
                listAdapter.clear();
                if (data != null) {
                    current.addAll(data);
                    for (ISelectAble item : data) {
                        listAdapter.add(item.getName());
                    }
                }
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    private void pick(ISelectAble item) {
        while (picked.size() > level) {
            picked.remove(picked.size() - 1);
        }
        picked.add(item);
        if (level + 1 >= deep) {
            refreshTabs();
            finish();
        } else {
            showLevel(level + 1, item.getId());
        }
    }

    private void finish() {
        if (selectedListener != null) {
            selectedListener.onAddressSelected(new ArrayList<>(picked));
        }
    }

    private void refreshTabs() {
        tabs.removeAllViews();
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        int count = Math.min(deep, picked.size() + 1);
        for (int i = 0; i < count; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setPadding(pad, pad, pad, pad);
            tab.setText(i < picked.size() ? picked.get(i).getName() : "请选择");
            tab.setTextColor(i == level ? 0xFFE5383B : 0xFF333333);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tabLevel < level) {
                        showLevel(tabLevel, tabLevel == 0 ? 0 : picked.get(tabLevel - 1).getId());
                    }
                }
            });
            tabs.addView(tab);
        }
    }
}
