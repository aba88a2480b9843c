/*
 * List rows for a single-choice dialog, built from a list of strings. The checked position is
 * fixed when the adapter is made and cannot change later. A new selection therefore needs a new
 * adapter.
 */
package com.brivofen.tuleyou.function.maintable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * Rows of the resolution dialog: each resolution's text, the row at checkedIndex checked.
 */
public class MresolAdapter extends BaseAdapter {
    private final Context context;
    /**
     * A value of -1, or any value of at least items.size(), leaves every row unchecked.
     */
    private final int checkedIndex;
    private final List<String> items;

    public MresolAdapter(Context context, int checkedIndex, List<String> items) {
        this.context = context;
        this.checkedIndex = checkedIndex;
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
        // The id is just the position, since the rows have no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The platform's single-choice row layout has a CheckedTextView as its root, which
            // makes the cast below valid for both new and reused views.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        CheckedTextView row = (CheckedTextView) convertView;
        row.setText(items.get(position));
        // This must be set on every bind, because a reused row would otherwise keep the check of
        // the row it last showed.
        row.setChecked(position == checkedIndex);
        return row;
    }
}
