/*
 * Lists map points for picking a location, marking the row whose adapter position equals
 * selectedPosition. Binding runs through the three-argument convert because it needs that
 * position, while the library's two-argument hook does nothing.
 */
package com.garmenix.genie.mvp.ui.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garmenix.genie.R;

/**
 * 位置信息Adapter
 */

public class LocationAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public LocationAdapter() {
        super(R.layout.adapter_location);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            convert(holder, position, getItem(position - getHeaderLayoutCount()));
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        //没用这个convert 用下面的
    }

    /**
     * This is an adapter position, compared with the position onBindViewHolder passes in; it
     * starts at the first row.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void convert(BaseViewHolder helper, int position, PoiItem poiItem) {
        helper.setText(R.id.tv_location_title, poiItem.getTitle());
        helper.setText(R.id.tv_location_desc, poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        helper.setVisible(R.id.image_check, position == selectedPosition);
        // The description is shown only on the first row, and only when that row's POI id is
        // regeo; every other row hides it. getPoiId must be non-null for the comparison.
        helper.setGone(R.id.tv_location_desc, !(position == 0 && poiItem.getPoiId().equals("regeo")));
    }
}
