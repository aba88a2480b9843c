package com.brivofen.tuleyou.app.base;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The application. firstUpdata tells the TV home whether the update popup was already offered in
 * this process.
 */
public class App extends BaseApplication {
    private static App instance;
    private boolean firstUpdata = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    public boolean isFirstUpdata() {
        return firstUpdata;
    }

    public void setFirstUpdata(boolean firstUpdata) {
        this.firstUpdata = firstUpdata;
    }
}
