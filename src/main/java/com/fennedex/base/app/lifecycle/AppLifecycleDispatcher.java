/*
 * Delivers app lifecycle stages to module observers. register creates each class named in
 * ModuleLifecycleReflexes by reflection and skips any that are absent or fail. install stores a
 * uid source and subscribes to ActivityLifecycleManager for foreground changes. Pre-init, init,
 * service-ready and foreground events go out in registration order; release and background go in
 * reverse. The static appStatus starts at -1 (STATUS_RECYCLED), becomes normal after
 * dispatchAppInitialize and logout after dispatchLogout, and controls what a return to the
 * foreground does.
 */
package com.fennedex.base.app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fennedex.base.app.ActivityLifecycleManager;
import com.fennedex.base.app.AppStatus;
import com.fennedex.base.base.BaseApplication;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * [模块生命周期分发器 - 核心分发入口]
 * <p>
 * 职责：
 * 1. 统一管理所有 {@link IAppLifecycleObserver} 实现类（即模块的生命周期代理）。
 * 2. 并在应用的不同阶段，向所有已注册的 Observer 分发统一的生命周期回调。
 * <p>
 * 使用说明：
 * {@link AppLifecycleDispatcher}      // 主入口，管理所有模块
 * {@link IAppLifecycleObserver}      // 各模块实现的生命周期接口
 * <p>
 * 分发器生命周期
 * 静态初始化 - 加载类时立即创建单例
 * 注册关联 - 将 Observer 与生命周期分发器绑定
 * 广播通知 - 向所有注册的 Observer 分发生命周期事件
 * 回调触发 - Observer 收到事件后执行具体操作
 */
public class AppLifecycleDispatcher implements ActivityLifecycleManager.AppLifecycleListener {
    private static final String TAG = AppLifecycleDispatcher.class.getSimpleName();
    /**
     * This is -1, equal to STATUS_RECYCLED, at start; only dispatchAppInitialize and
     * dispatchLogout change it, so after logout it stays at logout until the next initialize.
     */
    private static int appStatus = -1;
    private static final AppLifecycleDispatcher INSTANCE = new AppLifecycleDispatcher();
    private final CopyOnWriteArrayList<IAppLifecycleObserver> observers = new CopyOnWriteArrayList<>();
    /**
     * Set only by install; while it is null, a foreground in the recycled state cannot recover and
     * sends nothing.
     */
    private UIDProvider uidProvider;

    private AppLifecycleDispatcher() {
    }

    public static AppLifecycleDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * 注册模块（启动关联）
     * ↓
     * 加载模块类 → 创建 Observer → 注册到分发器
     */
    public void register() {
        Log.e(TAG, "【BUG】>>> register");
        // 动态加载所有模块的生命周期代理
        for (String moduleClassName : ModuleLifecycleReflexes.initModuleNames) {
            try {
                Class<?> moduleClass = Class.forName(moduleClassName);
                // The class needs an accessible no-argument constructor; a class that does not
                // implement the interface fails the cast, and the generic catch logs it.
                IAppLifecycleObserver observer = (IAppLifecycleObserver) moduleClass.newInstance();
                registerObserver(observer);
            } catch (ClassNotFoundException e) {
                // 模块未包含在当前 Flavor 中，正常日志即可
                Log.w(TAG, "【BUG】>>> Module not found in current flavor: " + moduleClassName);
            } catch (Exception e) {
                Log.e(TAG, "【BUG】>>> Init module error: " + moduleClassName, e);
            }
        }
    }

    public void install(UIDProvider uidProvider) {
        Log.e(TAG, "【BUG】>>> install dispatcher");
        this.uidProvider = uidProvider;
        ActivityLifecycleManager.getInstance().registerLifecycleListener(this, true);
    }

    /**
     * 注册指定的 App 生命周期观察者
     */
    private void registerObserver(IAppLifecycleObserver observer) {
        // 防止重复添加
        for (IAppLifecycleObserver item : observers) {
            // Observers are compared by class name, so calling register again adds no duplicates,
            // even though it creates new instances.
            if (item.getClass().getName().equals(observer.getClass().getName())) {
                return;
            }
        }
        Log.e(TAG, "【BUG】>>> registerObserver： " + observer);
        observers.add(observer);
    }

    /**
     * 分发 App 预初始化事件
     */
    public void dispatchAppPreInit(Context context) {
        Log.e(TAG, "【BUG】>>> dispatchAppPreInit");
        for (IAppLifecycleObserver observer : observers) {
            observer.onAppPreInit(context);
        }
    }

    /**
     * 分发 App 初始化提前事件
     */
    public void dispatchAppInitAhead(Context context) {
        Log.e(TAG, "【BUG】>>> dispatchAppInitAhead");
        for (IAppLifecycleObserver observer : observers) {
            observer.onAppInitAhead(context);
        }
    }

    /**
     * 分发 App 完整初始化事件
     */
    public void dispatchAppInitialize(Context context, Long uid) {
        Log.e(TAG, "【BUG】>>> dispatchAppInitialize: uid = " + uid);
        for (IAppLifecycleObserver observer : observers) {
            observer.onAppInitialize(context, uid);
        }
        // The status changes only after every observer returns; if an observer throws, the
        // exception propagates and the status is left as it was.
        appStatus = AppStatus.STATUS_NORMAL;
    }

    public void dispatchLoginSuccess(Long uid) {
        Log.e(TAG, "【BUG】>>> dispatchLoginSuccess");
        // On login, the application instance is the context passed to observers.
        dispatchAppInitialize(BaseApplication.getInstance(), uid);
    }

    public void dispatchAppServiceReady() {
        Log.e(TAG, "【BUG】>>> dispatchIMLoginSuccess");
        for (IAppLifecycleObserver observer : observers) {
            observer.onAppServiceReady();
        }
    }

    public void dispatchLogout() {
        Log.e(TAG, "【BUG】>>> dispatchLogout");
        // 逆序释放资源
        for (int i = observers.size() - 1; i >= 0; i--) {
            try {
                observers.get(i).onAppRelease();
            } catch (Exception e) {
                Log.e(TAG, "Release module error at index: " + i, e);
            }
        }
        // Logout status is set even if some observers threw during release.
        appStatus = AppStatus.STATUS_LOGOUT;
    }

    /**
     * 分发前后台切换事件
     */
    @Override
    public void onForeground(final boolean isForeground) {
        if (isForeground) {
            handleAppForeground();
        } else {
            handleAppBackground();
        }
    }

    private void handleAppForeground() {
        // 进程恢复：用已保存的 uid 重新初始化
        if (appStatus == AppStatus.STATUS_RECYCLED) {
            if (uidProvider != null) {
                Long uid = uidProvider.getUid();
                if (uid != null) {
                    Log.e(TAG, "handleAppForeground: Process Recovery for uid: " + uid);
                    dispatchAppInitialize(BaseApplication.getInstance(), uid);
                }
            }
        }
        // 只有正常状态才能处理前台
        if (appStatus == AppStatus.STATUS_NORMAL) {
            Log.e(TAG, "【BUG】>>> onAppForeground");
            for (IAppLifecycleObserver observer : observers) {
                observer.onAppForeground();
            }
        }
    }

    private void handleAppBackground() {
        Log.e(TAG, "【BUG】>>> onAppBackground");
        // 逆序分发后台事件
        for (int i = observers.size() - 1; i >= 0; i--) {
            observers.get(i).onAppBackground();
        }
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    /**
     * The uid supplied here is used to re-initialize modules when the process comes back; a null
     * uid means there is no user to restore.
     */
    public interface UIDProvider {
        Long getUid();
    }
}
