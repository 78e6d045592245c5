/*
 * Binds the title row (view type 0) of a bottom dialog. The type given at construction picks the
 * title text, and the close icon dismisses the dialog.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.model.goods.BottomDialogMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class BottomTitleItemProvider extends BaseItemProvider<BottomDialogMultipleEntity> {

    private Context context;

    private BottomSheetDialog bottomSheetDialog;

    /**
     * -1 matches no case in convert, so a provider built with an unlisted type leaves the title as
     * the layout defines it.
     */
    private int type = -1;
    public BottomTitleItemProvider(Context context, BottomSheetDialog bottomSheetDialog, int type) {
        this.context = context;
        this.bottomSheetDialog = bottomSheetDialog;
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_bottom_dialog_title;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BottomDialogMultipleEntity multipleEntity) {
        int i = baseViewHolder.getAdapterPosition();

        // 4 selects the coupon title, 8 the service title and 5 the event title. Any other value
        // sets no text.
        switch (type){
            case 4:
                baseViewHolder.setText(R.id.tv_title,R.string.coupon);
                break;
            case 8:
                baseViewHolder.setText(R.id.tv_title,R.string.server);
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_title,R.string.event);
                break;
        }
        // The dismiss call is guarded, so a provider built with a null dialog ignores close taps.
        baseViewHolder.getView(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bottomSheetDialog!=null){
                    bottomSheetDialog.dismiss();
                }
            }
        });
    }

}
