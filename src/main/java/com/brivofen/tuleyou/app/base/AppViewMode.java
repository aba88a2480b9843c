package com.brivofen.tuleyou.app.base;

import android.app.Application;
import android.content.Context;

import com.brivofen.tuleyou.data.AppRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the app's view models: api reaches the backend; progressConsumer shows the progress dialog
 * while a request starts, noprogressConsumer shows nothing, and actionConsumer closes the dialog when
 * the request completes.
 */
public class AppViewMode<M extends AppRepository> extends BaseViewModel<M> {
    public Api api;
    public Consumer<Disposable> progressConsumer = disposable -> showDialog();
    public Consumer<Disposable> noprogressConsumer = disposable -> {
    };
    public Action actionConsumer = this::dismissDialog;

    public AppViewMode(Context context, M model) {
        super((Application) context.getApplicationContext(), model);
        api = Api.getInstance(model, this);
    }
}
