/*
 * Backs an autocomplete dropdown with a fixed list of names, one row per name, using the
 * platform's one-line dropdown item. The filter returns the whole list for any typed text, so
 * filtering only triggers a redraw of what the adapter already holds.
 */
package com.garmenix.genie.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;

/**
 * 输入框下拉提示：列出服务器按关键字查到的名称。名称已由服务器筛过，这里的 Filter 原样保留全部。
 */
public class AutoEditTextAdapter extends BaseAdapter implements Filterable {

    private final List<String> names;
    private final Context context;

    public AutoEditTextAdapter(List<String> names, Context context) {
        this.names = names;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no positions exist and getItem is not reached for it.
        return names == null ? 0 : names.size();
    }

    @Override
    public String getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }
        ((TextView) convertView).setText(getItem(position));
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint is ignored: values and count describe the full list even when the
                // constraint is empty or null.
                FilterResults results = new FilterResults();
                results.values = names;
                results.count = getCount();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
