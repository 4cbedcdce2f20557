/*
 * Shows a dialog with an optional header (avatar and nickname) above a vertical list of action
 * rows, each with an optional icon, a label and a callback. The nested Builder collects the header
 * settings and actions, and build() copies them into a new dialog's fields. Nothing is rendered
 * until show(), which calls initView() to fill the header and inflate one row per action before
 * displaying. Tapping a row runs its callback, if it has one, and then dismisses the dialog.
 */
package com.fennedex.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.ViewListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class ActionMenuDialog extends Dialog {
    private String mAvatar;
    private String mNick;
    private final List<ActionItem> mActions = new ArrayList<>();
    /**
     * A value of -1 means no color was chosen, so initView leaves the nickname text color from the
     * layout unchanged.
     */
    private int mNickColor = -1;
    private boolean mShowHeader = true;

    /**
     * Instances come from Builder.build(). The content view is set here so that the findViewById
     * calls in initView can resolve the header and container views.
     */
    protected ActionMenuDialog(Context context) {
        super(context, R.style.common_custom_dialog);
        setContentView(R.layout.common_dialog_action_menu);
    }

    @Override
    public void show() {
        // The views are filled on every show(), so the dialog reflects the fields as they are at
        // that moment. The fields themselves are written only by the Builder.
        initView();
        super.show();
    }

    private void initView() {
        View headerLayout = findViewById(R.id.ll_header);
        View divider = findViewById(R.id.v_divider);

        if (mShowHeader) {
            headerLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            TextView tvNick = findViewById(R.id.tv_nick);
            ImageView ivAvatar = findViewById(R.id.iv_avatar);

            tvNick.setText(mNick);
            if (mNickColor != -1) {
                tvNick.setTextColor(mNickColor);
            }

            ImageLoaderKit.loadAvatar(ivAvatar, mAvatar);
        } else {
            headerLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        LinearLayout actionContainer = findViewById(R.id.ll_action_container);
        // Clearing the container first keeps a second show() on the same dialog from appending the
        // action rows again.
        actionContainer.removeAllViews();

        for (ActionItem action : mActions) {
            // The row is inflated with attachToRoot false so it receives the container's layout
            // params. It is then added explicitly at the end of the loop.
            View actionView = LayoutInflater.from(getContext())
                    .inflate(R.layout.common_item_dialog_action, actionContainer, false);

            ImageView ivIcon = actionView.findViewById(R.id.iv_action_icon);
            TextView tvText = actionView.findViewById(R.id.tv_action_text);

            // An icon resource of 0 is the "no icon" case, because 0 is never a valid Android
            // resource id. The icon view is then removed from the row's layout.
            if (action.iconRes != 0) {
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(action.iconRes);
            } else {
                ivIcon.setVisibility(View.GONE);
            }

            tvText.setText(action.text);

            actionView.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
            // The callback runs before dismiss(). The dialog is dismissed even when the row has no
            // callback.
            actionView.setOnClickListener(v -> {
                if (action.callback != null) {
                    action.callback.run();
                }
                dismiss();
            });

            actionContainer.addView(actionView);
        }
    }

    public static class Builder {
        private final Context context;
        private String avatar;
        private String nick;
        private int nickColor = -1;
        private boolean showHeader = true;
        private final List<ActionItem> actions = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setNick(String nick) {
            this.nick = nick;
            return this;
        }

        public Builder setNickColor(int nickColor) {
            this.nickColor = nickColor;
            return this;
        }

        public Builder setShowHeader(boolean showHeader) {
            this.showHeader = showHeader;
            return this;
        }

        public Builder addAction(int iconRes, String text, Runnable callback) {
            actions.add(new ActionItem(iconRes, text, callback));
            return this;
        }

        public ActionMenuDialog build() {
            ActionMenuDialog dialog = new ActionMenuDialog(context);
            dialog.mAvatar = avatar;
            dialog.mNick = nick;
            dialog.mNickColor = nickColor;
            dialog.mShowHeader = showHeader;
            // The actions are copied into the dialog's own list, so calling addAction on the
            // builder after build() does not change a dialog that is already built.
            dialog.mActions.addAll(actions);
            return dialog;
        }
    }

    /**
     * Holds the data for one action row: an icon resource (0 for none), the label text and an
     * optional callback.
     */
    private static class ActionItem {
        int iconRes;
        String text;
        Runnable callback;

        ActionItem(int iconRes, String text, Runnable callback) {
            this.iconRes = iconRes;
            this.text = text;
            this.callback = callback;
        }
    }
}
