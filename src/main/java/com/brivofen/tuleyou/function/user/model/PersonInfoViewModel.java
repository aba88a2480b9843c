/*
 * Serves the personal-info screen. Its commands fire no-payload events, and the view observes
 * those events to open the name, gender or age editors. The company, department and position
 * commands do nothing. updateInfo sends a gender and/or age change through api.updateInfo. On
 * status 200 it posts each non-zero value through its success event and saves it into the profile
 * cached under "userInfo".
 */
package com.brivofen.tuleyou.function.user.model;

import android.content.Context;

import com.brivofen.mylibrary.bean.AppConfigInfo;
import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.tuleyou.app.base.AppViewMode;
import com.brivofen.tuleyou.data.AppRepository;
import com.brivofen.tuleyou.utils.LogUtil;
import com.brivofen.tuleyou.utils.SpUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PersonInfoViewModel extends AppViewMode<AppRepository> {

    public SingleLiveEvent<Void> updateNameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> updateSexEvent = new SingleLiveEvent<>();
    /**
     * Carries the new gender value after a successful update, so the view can redraw the field.
     */
    public SingleLiveEvent<Integer> updateSexSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> updateAgeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> updateAgeSuccessEvent = new SingleLiveEvent<>();

    public PersonInfoViewModel(Context context, AppRepository repository) {
        super(context, repository);
    }

    //返回
    public BindingCommand backOnClickCommand = new BindingCommand<>(
            this::finish
    );

    //修改昵称
    public BindingCommand updateNameOnClickCommand = new BindingCommand<>(
            ()->updateNameEvent.call()
    );

    //修改性别
    public BindingCommand updateSexOnClickCommand = new BindingCommand<>(
            ()->updateSexEvent.call()
    );

    //修改年龄
    public BindingCommand updateAgeOnClickCommand = new BindingCommand<>(
            ()->updateAgeEvent.call()
    );

    //修改单位
    public BindingCommand updateCompanyOnClickCommand = new BindingCommand<>(
            ()->{}
    );

    //修改部门
    public BindingCommand updateBumenOnClickCommand = new BindingCommand<>(
            ()->{}
    );

    //修改职位
    public BindingCommand updateZhiweiOnClickCommand = new BindingCommand<>(
            ()->{}
    );

    /**
     * A value of 0 for gender or age means that field is not being changed, so neither can be set
     * to 0 here. Non-zero values for both update both.
     */
    public void updateInfo(int gender,int age,String userId){
        // Argument order matters: age goes first and gender fourth, userId fifth, and the other
        // fields are sent as null.
        api.updateInfo(age,null,null,gender,userId,null,null,progressConsumer,new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo baseObjectBean) throws Exception {
                if (baseObjectBean.getStatus()==200){
                    // Both success events are posted before the cached profile is changed, so
                    // observers run before the cache is written.
                    DPageBase userInfo = (DPageBase) SpUtil.readObject("userInfo", "");

                    //需要去判断一下更新的是哪一个参数，再通过事件去更新到界面上去
                    if (gender != 0){
                        //说明更新的就是性别
                        LogUtil.e("PersonInfoViewModel","修改性别成功");

                        updateSexSuccessEvent.setValue(gender);

                        userInfo.setGender(gender);
                        SpUtil.writeObject("userInfo", userInfo);
                    }

                    // If both values are non-zero, the cache is written twice. The second write
                    // stores the same object, now holding both changes.
                    if (age != 0){
                        LogUtil.e("PersonInfoViewModel","修改年龄成功");

                        updateAgeSuccessEvent.setValue(age);

                        userInfo.setAge(age);
                        SpUtil.writeObject("userInfo", userInfo);
                    }
                }else {
                    // On any status other than 200 only the server message is shown; no success
                    // event fires and the cache stays unchanged.
                    ToastUtils.showShort(baseObjectBean.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("PersonInfoViewModel","throwable:"+throwable.getMessage()+"-----userInfo");
                // On a failed request the progress dialog is dismissed and the error is only
                // logged.
                dismissDialog();
            }
        },actionConsumer);

    }
}
