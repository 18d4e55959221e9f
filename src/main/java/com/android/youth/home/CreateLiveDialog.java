/*
 * A dialog anchored at the top and as wide as the screen, offering entries for creating a live
 * room. The rules text and two switches come in through the constructor. isOpenLive shows or hides
 * the video and audio entries, and isOpenChat does the same for the chat entry. A tap on an entry
 * starts CreateLiveActivity with code 3 (video), 2 (audio) or 1 (chat) and then dismisses the
 * dialog. A tap on the rules entry opens a second dialog that renders the rules with RichText.
 */
package com.android.youth.home;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.youth.R;
import com.android.youth.live.CreateLiveActivity;
import com.android.youth.view.DrawableTextView;
import com.blankj.utilcode.util.ScreenUtils;
import com.zzhoujay.richtext.RichText;

/**
 * 创建直播弹窗
 */
public class CreateLiveDialog extends Dialog {

    @BindView(R.id.flTitle)
    FrameLayout flTitle;
    @BindView(R.id.ivCreateBack)
    ImageView ivCreateBack;
    @BindView(R.id.tvRules)
    DrawableTextView tvRules;
    @BindView(R.id.tvVideoLive)
    DrawableTextView tvVideoLive;
    @BindView(R.id.tvAudioLive)
    DrawableTextView tvAudioLive;
    @BindView(R.id.tvChatLive)
    DrawableTextView tvChatLive;
    /**
     * Kept so the rules dialog can be built when tvRules is tapped; null or empty turns that tap
     * into a no-op.
     */
    private String mRules; // 规则说明

    public CreateLiveDialog(Context context, String rules, boolean isOpenLive, boolean isOpenChat) {
        super(context, R.style.dialog);
        mRules = rules;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_live, null);
        // Binding must happen before the visibility calls below, because they use the bound
        // fields.
        ButterKnife.bind(this, view);
        setContentView(view);

        // 按开关显示直播和聊天入口
        tvVideoLive.setVisibility(isOpenLive ? View.VISIBLE : View.GONE);
        // Audio has no switch of its own and follows the same flag as video.
        tvAudioLive.setVisibility(isOpenLive ? View.VISIBLE : View.GONE);
        tvChatLive.setVisibility(isOpenChat ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        // Gravity and width are set after super.show() on every show; the width is the screen
        // width in pixels.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        window.setAttributes(attributes);
    }

    @OnClick({R.id.ivCreateBack, R.id.tvRules, R.id.tvVideoLive, R.id.tvAudioLive, R.id.tvChatLive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCreateBack:
                dismiss();
                break;
            case R.id.tvRules:
                // With null or empty rules the tap does nothing and no empty dialog appears.
                if (!TextUtils.isEmpty(mRules)) {
                    Dialog rulesDialog = new Dialog(getContext(),R.style.MyCustomDialog);
                    View rulesView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_create_live_rules, null);
                    // The close button dismisses only the rules dialog, so the creation dialog
                    // stays open beneath it.
                    rulesView.findViewById(R.id.ivClose).setOnClickListener(v -> {
                        rulesDialog.dismiss();
                    });
                    TextView tvContent = rulesView.findViewById(R.id.tvContent);
                    // RichText renders the rules string into the text view, so the text may carry
                    // formatting rather than plain text.
                    RichText.from(mRules).into(tvContent);
                    rulesDialog.setContentView(rulesView);
                    rulesDialog.show();
                }
                break;
            case R.id.tvVideoLive:
                // The activity is started before dismiss() so getContext() is used while the
                // dialog is still showing.
                CreateLiveActivity.start(getContext(), 3);
                dismiss();
                break;
            case R.id.tvAudioLive:
                CreateLiveActivity.start(getContext(), 2);
                dismiss();
                break;
            case R.id.tvChatLive:
                CreateLiveActivity.start(getContext(), 1);
                dismiss();
                break;
        }
    }
}
