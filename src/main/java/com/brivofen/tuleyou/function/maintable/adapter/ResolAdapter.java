/*
 * Single-choice list rows over the cloud SDK's ResolutionInfo entries. Each row shows the entry's
 * name and resolution joined by a space. The row whose position equals the index given at
 * construction is checked. Nothing here changes the index or the list later.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.haima.hmcp.beans.ResolutionInfo;

import java.util.List;

/**
 * Stream qualities of the cloud game, one row each (name and resolution); the row at checkIndex is
 * checked.
 */
public class ResolAdapter extends BaseAdapter {
    private Context context;
    /**
     * Positions outside the list, such as -1, leave every row unchecked.
     */
    private int checkIndex;
    private List<ResolutionInfo> items;

    public ResolAdapter(Context context, int checkIndex, List<ResolutionInfo> items) {
        this.context = context;
        this.checkIndex = checkIndex;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated only when there is no view to reuse, and the single-choice
        // platform row is a CheckedTextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        CheckedTextView row = (CheckedTextView) convertView;
        ResolutionInfo info = items.get(position);
        // The two fields are joined with one space, for example name "HD" and resolution "720p"
        // give "HD 720p".
        row.setText(info.name + " " + info.resolution);
        // This runs on every bind, so a reused row cannot carry over its old check.
        row.setChecked(position == checkIndex);
        return row;
    }
}
