/*
 * Multiple-choice list rows that all share one checked state instead of each keeping its own. The
 * state is given at construction, and setCheck replaces it and redraws, so toggling changes every
 * row at once.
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
 * Menu of on/off options of the game player (the stats overlay); every row shows the one state
 * given by setCheck.
 */
public class ResolMenuAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    /**
     * One flag serves all rows, and a list with several items shows them all on or all off.
     */
    private boolean isCheck;

    public ResolMenuAdapter(Context context, List<String> items, boolean isCheck) {
        this.context = context;
        this.items = items;
        this.isCheck = isCheck;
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
        if (convertView == null) {
            // The platform's multiple-choice row, whose root is a CheckedTextView like the cast
            // expects.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        CheckedTextView row = (CheckedTextView) convertView;
        row.setText(items.get(position));
        // Every position gets the same value, so which row was tapped does not matter here.
        row.setChecked(isCheck);
        return row;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        // This redraw is needed so the rows already on screen show the new state.
        notifyDataSetChanged();
    }
}
