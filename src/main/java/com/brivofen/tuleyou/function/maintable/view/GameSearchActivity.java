/*
 * Game search screen. It keeps a search history loaded from shared preferences as JSON, shows it
 * as clickable tag views, and writes it back in onDestroy. The Enter key or the search button adds
 * non-empty text to the history, redraws the tags and asks the view model to search, and
 * searchList results fill a four-column grid. Clicking a result stores its id, package and game
 * type in fields and requests open info; the hmOpenEvent reply runs startGame, which builds the
 * launch bean from those fields. Selecting a result stores only its id, which the START key uses
 * to open the detail page.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.mylibrary.widget.MyGirdlayoutManager;
import com.brivofen.tuleyou.BR;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.base.AppBaseActivity;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.data.bean.AllGameListBean;
import com.brivofen.tuleyou.databinding.ActivityGameSearchBinding;
import com.brivofen.tuleyou.function.hmcloud.HmCloudMainActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.maintable.adapter.GameSearchListAdapter;
import com.brivofen.tuleyou.function.maintable.model.GameSearchViewModel;
import com.brivofen.tuleyou.utils.SpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 游戏搜索
 */
public class GameSearchActivity extends AppBaseActivity<ActivityGameSearchBinding, GameSearchViewModel> {


    /**
     * Set in initData; receives searchList results in initViewObservable.
     */
    private GameSearchListAdapter gameAdapter;
    /**
     * Written by both the click and the select callbacks, read by dispatchKeyEvent; null until one
     * of them runs.
     */
    private String gameId;
    /**
     * Set when a result is clicked and read by startGame; the defaults "" and 0 apply until then.
     */
    private String packageName = "";
    private int haiMaGameType = 0;

    private RxPermissions rxPermissions;
    /**
     * Replaced on each permission request; onDestroy disposes the current one.
     */
    private Disposable disposable;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_game_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public GameSearchViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(GameSearchViewModel.class);
    }


    /**
     * Search history in insertion order; addhisToList keeps out duplicates and saveHis persists
     * it.
     */
    List<String> tags = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        // History is restored before the first addLabel so the saved tags appear at once.
        tags.addAll(getHis());
        addLabel();
        binding.etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Acting only on key release searches once per press instead of on both down and
                // up; returning false still lets the field handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    String text = binding.etSearch.getText().toString();
                    // Empty text skips the history and the search, but the keyboard is hidden
                    // either way.
                    if (!text.isEmpty()) {
                        addhisToList(text);
                        addLabel();
                        viewModel.searchDataByInput(text);
                    }
                    hideSoftInput();
                    return false;
                }
                return false;
            }
        });
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same steps as the Enter key path.
                String text = binding.etSearch.getText().toString();
                if (!text.isEmpty()) {
                    addhisToList(text);
                    addLabel();
                    viewModel.searchDataByInput(text);
                }
                hideSoftInput();

            }
        });
        binding.tvSearch.setOnFocusChangeListener(this);
        binding.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only memory and views; saveHis in onDestroy then writes an empty JSON
                // array, which getHis reads back as an empty list.
                tags.clear();
                binding.lable.removeAllViews();

            }
        });
        binding.del.setOnFocusChangeListener(this);
        binding.back.setOnFocusChangeListener(this);

        // post repeats the focus request on a later main-thread pass, after making the field
        // focusable in touch mode.
        binding.etSearch.post(() -> {
            binding.etSearch.setFocusable(true);
            binding.etSearch.setFocusableInTouchMode(true);
            binding.etSearch.requestFocus();
        });
        binding.etSearch.requestFocus();
        // Starts with no data; searchList results fill it.
        gameAdapter = new GameSearchListAdapter(null, new GameSearchListAdapter.OnItemClick() {
            @Override
            public void onClick(AllGameListBean data) {

                gameId = data.getId();
                packageName = data.getPackageName();
                // Integer.parseInt throws NumberFormatException on a null or non-numeric value.
                haiMaGameType = Integer.parseInt(data.getHaiMaGameType());
                viewModel.getUserOpenInfo(data.getGameName(), packageName);
            }
        }, new GameSearchListAdapter.OnItemSelListener() {
            @Override
            public void onItemSelect(AllGameListBean data, int position) {

                // Selection updates only gameId; the package and game type stay from the last
                // click.
                gameId = data.getId();
            }
        });
        MyGirdlayoutManager myGirdlayoutManager = new MyGirdlayoutManager(GameSearchActivity.this, 4);
        binding.recyclerViewCate.setLayoutManager(myGirdlayoutManager);
        binding.recyclerViewCate.setAdapter(gameAdapter);
    }



    @Override
    public void initViewObservable() {

        viewModel.searchList.observe(this, new Observer<List<AllGameListBean>>() {
            @Override
            public void onChanged(List<AllGameListBean> appList) {
                // After new results, focus returns to the search field and the caret moves to the
                // end: for the text "abc", the selection becomes 3.
                gameAdapter.setMData(appList);
                binding.etSearch.setFocusable(true);
                binding.etSearch.setFocusableInTouchMode(true);
                binding.etSearch.requestFocus();

                int textLength = binding.etSearch.getText().length();
                binding.etSearch.setSelection(textLength);
            }
        });
        viewModel.hmOpenEvent.observe(this, hmOpenGameBean -> {
            boolean isNeedOpenTips = SpUtil.readBoolean("isNeedOpenTips", false);
            // Starts the game with the package and game type from the last clicked item.
            startGame(hmOpenGameBean);


        });

    }


    /**
     * 开启游戏
     */
    private void startGame(HmOpenGameBean hmOpenGameBean) {


        // Same threshold as the detail page: more than 10 is required. There is no token check
        // here; it goes straight to the permission request.
        if (hmOpenGameBean.getRemainingDuration() > 10) {
            rxPermissions = new RxPermissions(GameSearchActivity.this);

            disposable = rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                if (granted) {
                    // Game type and package come from the clicked item's fields, the channel is a
                    // fixed literal, and the other values come from the open info.
                    HmCloudMainActivity.jumpActivity(GameSearchActivity.this,
                            new HmOpenGameBean(haiMaGameType, packageName, hmOpenGameBean.getRemainingDuration(), false, "kky", hmOpenGameBean.getUserID(), AppConstant.DeviceType.CHANNEL_CODE, hmOpenGameBean.getCtoken()));

                } else {
                    ToastUtils.showShort("权限被拒绝");
                }
            });

        } else {
            ToastUtils.showShort("当前套餐时长不足");
        }


    }

    /**
     * Hides the keyboard using the search field's window token.
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
    }


    private void addLabel() {
        // A full redraw: all tag views are removed, then one TextView is added per entry, so
        // calling it after every change keeps the views matched to tags.
        binding.lable.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView textView = new TextView(this);
            textView.setText(tags.get(i));
            textView.setTextColor(Color.parseColor("#AAADB5"));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a tag fills the field and searches, but changes neither the history
                    // nor the keyboard.
                    binding.etSearch.setText(textView.getText());
                    viewModel.searchDataByInput(textView.getText().toString());
                }
            });
            textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Focus swaps the background between the selected and normal drawables.
                    if (b) {
                        textView.setBackgroundResource(R.drawable.his_search_tt_sel);
                    } else {
                        textView.setBackgroundResource(R.drawable.his_search_tt);

                    }

                }
            });
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // setMargins takes pixels, not dp.
            layoutParams.setMargins(10, 10, 10, 10); // 设置布局边距

            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.his_search_tt);
            binding.lable.addView(textView);
        }

    }

    /**
     * Passed to startActivityForResult when START is pressed without a stored token.
     */
    private static final int REQUEST_CODE_LOGIN = 123;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Fires on key-down only, never on repeats or up. START opens login when no token is
        // stored. Otherwise it opens the detail for the last selected gameId, which is null until
        // an item is selected.
        if (event.getAction() != KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BUTTON_START:
                    if (SpUtil.readString("token", "").isEmpty()) {
                        Intent intent = new Intent(GameSearchActivity.this, LoginActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_LOGIN);
                    } else {
                        GameDetailActivity.jumpActivity(this, gameId, false);
                    }

                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The history is written once here; tags still holds the final list after the view
        // teardown.
        saveHis();
        if (disposable != null) {
            disposable.dispose();
        }
    }


    /**
     * Worked example: with tags [a], adding "a" leaves it unchanged and adding "b" gives [a, b];
     * both branches add when the text is new.
     */
    private void addhisToList(String text) {
        if (!tags.isEmpty()) {
            if (!tags.contains(text)) {
                tags.add(text);
            }
        } else {
            tags.add(text);
        }

    }

    private void saveHis() {
        // Gson writes the list as a JSON array, e.g. ["a","b"], stored under his_list_ss.
        String hisList = new Gson().toJson(tags);
        SpUtil.writeString("his_list_ss", hisList);

    }

    private List<String> getHis() {
        List<String> list = new ArrayList<>();
        String his_list_ss = SpUtil.readString("his_list_ss", "");
        // No stored value gives an empty ArrayList; otherwise the list is whatever Gson parses.
        if (!his_list_ss.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // The TypeToken keeps the List<String> element type, which erasure would otherwise
            // drop.
            list = gson.fromJson(his_list_ss, type);

        }
        return list;

    }

}
