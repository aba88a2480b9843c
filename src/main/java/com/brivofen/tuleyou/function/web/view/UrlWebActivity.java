/*
 * Activity that opens a URL, passed as an intent extra, in a WebView. Back steps through the page
 * history before it closes the screen.
 */
package com.brivofen.tuleyou.function.web.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.databinding.ActivityUrlWebBinding;
import com.brivofen.tuleyou.app.base.AppBaseActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Shows a web page (the service agreement, the privacy policy) inside the app.
 */
public class UrlWebActivity extends AppBaseActivity<ActivityUrlWebBinding, BaseViewModel> {
    /**
     * Extra key shared by startUrlWebAct and initData, so the two must stay in step.
     */
    private static final String EXTRA_URL = "url";

    public static void startUrlWebAct(Context context, String url) {
        context.startActivity(new Intent(context, UrlWebActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_url_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // JavaScript is turned on for the loaded pages.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        // Back first goes to the previous page in the history, and the activity closes only when
        // there is none left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
