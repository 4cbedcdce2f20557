/*
 * Process-wide singleton that puts an incoming chat message on top of the activity currently
 * tracked by ActivityLifecycleManager. showMessage first rejects the message for finishing or
 * opted-out pages, then asks every registered checker in turn, and only then adds a new
 * RecentMsgTopView to the page's content frame. Opt-outs and the current message are guarded by
 * the instance lock. Checkers live in a copy-on-write list, so they can be added or removed while
 * a show is iterating them.
 */
package com.fennedex.android.common.ui.chat.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fennedex.base.app.ActivityLifecycleManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows an incoming chat message as a banner at the top of whatever page is open. Pages that show
 * chats themselves opt out with {@link #disableOnActivity(Class)}; checkers can veto a message
 * for the current page.
 */
public class GlobalMsgTopManager {
    private static final GlobalMsgTopManager INSTANCE = new GlobalMsgTopManager();

    /**
     * Matches exact classes only, so a subclass of a disabled activity still gets banners.
     */
    private final Set<Class<? extends Activity>> mDisabledActivities = new HashSet<>();
    private final List<IChecker> mCheckers = new CopyOnWriteArrayList<>();
    private RecentMsgTopView.IChatMessage mCurrentMessage;

    public static GlobalMsgTopManager getInstance() {
        return INSTANCE;
    }

    public synchronized void disableOnActivity(Class<? extends Activity> activityClass) {
        mDisabledActivities.add(activityClass);
    }

    public void addChecker(IChecker checker) {
        if (!mCheckers.contains(checker)) {
            mCheckers.add(checker);
        }
    }

    public void removeChecker(IChecker checker) {
        mCheckers.remove(checker);
    }

    /**
     * Shows the message on the current page unless that page opted out or a checker refuses.
     *
     * @return whether the banner was shown
     */
    public synchronized boolean showMessage(RecentMsgTopView.IChatMessage message) {
        Activity activity = ActivityLifecycleManager.getInstance().getCurrentActivity();
        // Rejects a null message, a missing current activity, a finishing activity, or an activity
        // whose class opted out.
        if (message == null || activity == null || activity.isFinishing()
                || mDisabledActivities.contains(activity.getClass())) {
            return false;
        }
        // Checkers run in the order they were added. The first false stops the loop, and later
        // checkers are not asked.
        for (IChecker checker : mCheckers) {
            if (!checker.check(activity, message)) {
                return false;
            }
        }
        // Records the message before the view is built; messageClear sets it back to null.
        mCurrentMessage = message;
        ViewGroup content = activity.findViewById(android.R.id.content);
        RecentMsgTopView view = new RecentMsgTopView(activity);
        view.setGlobal(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The banner is laid over the page at the top, full width and as tall as its content. Each
        // accepted message adds a new view.
        content.addView(view, params);
        view.setChatMessage(message);
        return true;
    }

    public synchronized void messageClear() {
        mCurrentMessage = null;
    }

    public interface IChecker {
        /**
         * @return false to keep the message off this page
         */
        boolean check(Activity activity, RecentMsgTopView.IChatMessage imMessage);
    }
}
