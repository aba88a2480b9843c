package com.brivofen.tuleyou.function.maintable;

/**
 * Selects a tab of the phone/landscape home by its index (1 is the home page).
 */
public interface MainTabListener {
    void onTabSelect(int index);
}
