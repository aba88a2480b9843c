package com.brivofen.tuleyou.app.interf;

/**
 * A click on a list item, with the item.
 */
public interface OnListItemClickListener<T> {
    void onItemClick(T item);
}
