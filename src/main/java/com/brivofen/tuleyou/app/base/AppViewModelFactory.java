/*
 * Builds one Retrofit client with Gson and RxJava2 support, aimed at the base_url string resource.
 * It wraps the created AppApiService in HttpDataSourceImpl and AppRepository. Every view model
 * this factory makes receives the Application and that same repository. The factory is a
 * process-wide singleton tied to one Application; getInstance builds a new one only when none
 * exists or the Application differs.
 */
package com.brivofen.tuleyou.app.base;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.data.source.http.HttpDataSourceImpl;
import com.brivofen.tuleyou.data.source.http.service.AppApiService;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the view models, each through its (Context, AppRepository) constructor. The repository talks
 * to the backend at the base_url setting.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile, so a thread that reads a non-null INSTANCE outside the lock also sees its final
     * fields set.
     */
    private static volatile AppViewModelFactory INSTANCE;
    private final Application mApplication;
    private final AppRepository mRepository;

    private AppViewModelFactory(Application application) {
        mApplication = application;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(application.getString(R.string.base_url))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mRepository = AppRepository.getInstance(HttpDataSourceImpl.getInstance(retrofit.create(AppApiService.class)));
    }

    public static AppViewModelFactory getInstance(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            synchronized (AppViewModelFactory.class) {
                // Checked again inside the lock, because two threads can both pass the first test;
                // only the first one builds.
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    INSTANCE = new AppViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // getConstructor finds only public constructors, so a view model without a public
            // (Context, AppRepository) constructor ends up in the catch.
            return modelClass.getConstructor(Context.class, AppRepository.class).newInstance(mApplication, mRepository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
