/*
 * Shows a queue-mike turn notice that counts down the seconds left before the bean's exceed time.
 * The caller passes data through setData, which starts a once-per-second ticker, and registers a
 * GoQueueMike listener. Tapping the go button calls Go, while reaching zero calls cancel and then
 * dismisses the dialog.
 */
package com.android.youth.Service;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.bean.QueueMikeNoticeBean;
import com.android.youth.utils.RxTimerUtil;
import com.android.youth.view.BaseCustomDialog;

public class QueueMikeNoticeDialog extends BaseCustomDialog {
    @BindView(R.id.dialog_countdown)
    TextView dialogCountdown;
    @BindView(R.id.dialog_go)
    TextView dialogGo;

    QueueMikeNoticeBean queueMikeNoticeBean;
    public GoQueueMike goQueueMike;

    public QueueMikeNoticeDialog(Context mContext) {
        super(mContext);
    }

    @OnClick({R.id.dialog_go})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.dialog_go:
                if (goQueueMike != null) {
                    goQueueMike.Go();
                }
                break;
        }
    }

    public void setData(QueueMikeNoticeBean queueMikeNoticeBean) {
        this.queueMikeNoticeBean = queueMikeNoticeBean;
        // Exceed time is in epoch seconds, so the milliseconds are divided by 1000 first; with
        // exceedtime 1000030 and a current time of 1000000 s this gives 30.
        int second = (int) (queueMikeNoticeBean.getExceedtime() - System.currentTimeMillis() / 1000);
        startCountDown(second);
    }


    private void startCountDown(int countTime) {
        // The timer is reached only through RxTimerUtil's static calls; the dialog keeps no handle
        // to it.
        RxTimerUtil.cancel();
        // Tick numbers start at 0 with no initial delay, so for countTime 30 the text shows 30
        // first, and tick 30 yields 0, which closes the dialog; a countTime already at or below 0
        // closes it on the first tick.
        RxTimerUtil.interval(0, 1000, number -> {
            //递减
            long second = countTime - number;
            if (second <= 0) {
                if (goQueueMike != null) {
                    goQueueMike.cancel();
                }
                RxTimerUtil.cancel();
                QueueMikeNoticeDialog.this.dismiss();
            } else {
                dialogCountdown.setText(String.format("排麦已轮到您了！您有%sS准备时间", second));
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_queuemikenotice;
    }

    public interface GoQueueMike {
        void Go();

        void cancel();
    }

    public void setGoQueueMike(GoQueueMike goQueueMike) {
        this.goQueueMike = goQueueMike;
    }
}
