/*
 * Binds CommonTypeInfo names for a type chooser whose type code sets both the layout and the
 * binding. Code 11 uses the left layout and highlights chosen rows; any other code uses the right
 * layout.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;
import com.garmenix.genie.mvp.model.entity.CommonTypeInfo;

public class ChooseTypeAdapter extends BaseQuickAdapter<CommonTypeInfo, BaseViewHolder> {

    private Context context;
    private int type;

    public ChooseTypeAdapter(Context context, int type) {
        // The layout is fixed when the adapter is built: 11 selects the left layout, any other
        // value selects the right one. The adapter starts without a data list.
        super(type == 11 ? R.layout.adapter_choose_style1_left : R.layout.adapter_choose_style1_right, null);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeInfo item) {

        // For 11, the background is set on every bind (mistyrose when isChoose, white otherwise),
        // so a recycled row never keeps an old highlight. For 12, only the text is set. Other
        // codes bind nothing.
        switch (type) {
            case 11:
                helper.setText(R.id.choose_text, item.name);
                if (item.isChoose) {
                    helper.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.mistyrose));
                } else {
                    helper.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
                }
                break;

            case 12:
                helper.setText(R.id.choose_text, item.name);
                break;
        }

    }
}
