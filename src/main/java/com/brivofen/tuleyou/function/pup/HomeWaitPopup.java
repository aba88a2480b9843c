/*
 * Centred queue popup that shows how many people are ahead and an estimated wait of 20 min per
 * person. While the popup is built, a Timer asks the view model for the queue number of this type
 * every 5 s. updateWaitUnm rewrites both lines. The close button leaves the queue and notifies the
 * caller, and every dismiss stops the Timer.
 */
package com.brivofen.tuleyou.function.pup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.model.MainTVViewModel;

import java.util.Timer;
import java.util.TimerTask;

public class HomeWaitPopup extends CenterPopupView {
    int waitNum;
    int type;
    MainTVViewModel viewModel;
    private Timer timer;
    private TextView waitNumView, waitTimeView;
    private final OnBackClick backBlock;

    public HomeWaitPopup(Activity context, int num, MainTVViewModel viewModel, int type, OnBackClick backBlock) {
        super(context);
        this.viewModel = viewModel;
        this.type = type;
        this.waitNum = num;
        this.backBlock = backBlock;

    }

    private void refreshWaitNum() {
        viewModel.getQueueNum(type);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Each build of the content creates a new Timer thread, and dismiss cancels it.
        timer = new Timer();

        // A delay of 0 makes the first refresh immediate, followed by one every 5,000 ms on the
        // Timer's own thread, not the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //每5秒刷新一次等待人数
                refreshWaitNum();
            }
        }, 0, 5 * 1000);
        waitNumView = findViewById(R.id.id_wait_num);
        waitNumView.setText("前方排队人数" + waitNum + "人");
        waitTimeView = findViewById(R.id.tv);
        // For example, 3 people ahead shows an estimate of 60 min.
        waitTimeView.setText("预计等待大约" + (waitNum * 20) + "min");
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            // Leaves the queue for this type before the caller is notified.
            viewModel.cutQueueNum(type);
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            backBlock.onClick();
        });

    }

    /**
     * Call this on the UI thread because it sets view text. It finds both views again by id and
     * applies the same 20 min per person estimate.
     */
    public void updateWaitUnm(int num) {
        waitNumView = findViewById(R.id.id_wait_num);
        waitNumView.setText("前方排队人数" + num + "人");
        waitTimeView = findViewById(R.id.tv);
        waitTimeView.setText("预计等待大约" + (num * 20) + "min");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wait;
    }

    public interface OnBackClick {
        void onClick();

    }

}
