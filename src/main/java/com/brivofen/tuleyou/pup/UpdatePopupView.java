/*
 * A centered update prompt filled from an AppVersionBean, showing the version, an optional
 * description and a cancel button that is hidden for forced updates. The update button first
 * requests the manage-external-storage permission, and only when it is granted checks the
 * unknown-app install permission. When install permission is granted, either directly or from
 * system settings, the popup dismisses and then calls OnBackOkClick. onKeyDown lets a D-pad move
 * the selection between the two buttons and click the selected one.
 */
package com.brivofen.tuleyou.pup;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.maning.updatelibrary.InstallUtils;
import com.brivofen.mylibrary.bean.AppVersionBean;
import com.brivofen.tuleyou.R;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class UpdatePopupView extends CenterPopupView {
    Activity mActivity;
    AppVersionBean itemBean;
    OnBackOkClick onBackOkClick;

    public UpdatePopupView(Activity context,AppVersionBean itemBean,OnBackOkClick onBackOkClick) {
        super(context);
        this.mActivity = context;
        this.itemBean = itemBean;
        this.onBackOkClick = onBackOkClick;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tvVersion = findViewById(R.id.tvVersion);
        TextView tvVersionContext = findViewById(R.id.tvVersionContext);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvUpSylste = findViewById(R.id.tvUpSylste);
        // forceUpdate 1 shows Cancel and 2 hides it. Any other value leaves the visibility from
        // the layout unchanged.
        if (itemBean.getForceUpdate() == 1) {
            tvCancel.setVisibility(View.VISIBLE);
        } else if (itemBean.getForceUpdate() == 2) {
            tvCancel.setVisibility(View.GONE);
        }


        // Example: newVersion "2.1.0" is shown as "V2.1.0".
        tvVersion.setText("V" + itemBean.getNewVersion());

        // 1 显示 2 不显示
        if (itemBean.getDisplayDescription() == 1) {
            tvVersionContext.setVisibility(VISIBLE);
            tvVersionContext.setText(itemBean.getUpdateDescription());
        } else {
            tvVersionContext.setVisibility(GONE);
        }

        tvCancel.setOnClickListener(v -> {
            dismiss();

        });


        tvUpSylste.setOnClickListener(v -> {
            chePermission();
        });

        // Update starts selected, so pressing center or enter before any left or right key
        // triggers the update flow.
        tvUpSylste.setSelected(true);
    }


    /**
     * The flow continues only when every requested permission is granted; a partial grant or a
     * denial does nothing further. If the request throws, a toast asks the user to enable storage
     * permission manually, and the exception is logged.
     */
    private void chePermission() {
        // 申请存储权限
        try {
            XXPermissions.with(getContext())
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request((permissions, all) -> {
                        if (all) {
                            checkInstallPermission();
                        }
                    });
        } catch (Exception e) {
            ToastUtils.showLong("无法打开存储权限，请前往设置界面手动开启存储权限！");
            Log.d("xxpermission", e.toString());
        }
    }

    private void checkInstallPermission() {
        InstallUtils.checkInstallPermission(mActivity, new InstallUtils.InstallPermissionCallBack() {
            @Override
            public void onGranted() {
                dismiss();
                onBackOkClick.onClick();
            }

            @Override
            public void onDenied() {
                // Cancel only closes the dialog and leaves the popup open. Settings opens the
                // install-permission screen: a later grant repeats the dismiss-then-callback path,
                // and a denial only shows a toast.
                new AlertDialog.Builder(mActivity)
                        .setTitle("温馨提示")
                        .setMessage("必须授权才能安装APK，请设置允许安装")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("设置", (dialog, which) -> InstallUtils.openInstallPermissionSetting(mActivity, new InstallUtils.InstallPermissionCallBack() {
                            @Override
                            public void onGranted() {
                                dismiss();
                                onBackOkClick.onClick();
                            }

                            @Override
                            public void onDenied() {
                                Toast.makeText(mActivity, "不允许安装咋搞？强制更新就退出应用程序吧！", Toast.LENGTH_SHORT).show();
                            }
                        })).show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Left and right always set the two buttons to opposite selected states, so at most one is
        // clicked on center or enter.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            findViewById(R.id.tvUpSylste).setSelected(true);
            findViewById(R.id.tvCancel).setSelected(false);
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            findViewById(R.id.tvUpSylste).setSelected(false);
            findViewById(R.id.tvCancel).setSelected(true);
        }



        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            if (findViewById(R.id.tvUpSylste).isSelected()) {
                findViewById(R.id.tvUpSylste).performClick();
            }
            if (findViewById(R.id.tvCancel).isSelected()) {
                findViewById(R.id.tvCancel).performClick();
            }
        }
        // Key events are still passed to the superclass after the selection handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_update;
    }


    /**
     * Invoked only after install permission is granted, and after the popup has been dismissed.
     */
    public interface OnBackOkClick {
        void onClick();
    }
}
