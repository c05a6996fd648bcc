/*
 * Holds process-wide setup for third-party SDKs and a JPush alias mechanism. Loading the class
 * registers default SmartRefreshLayout header and footer creators, and init configures toasts, the
 * debug flag, shared preferences, Bugly and JPush. setAlias and resetAlias post message 1001 to
 * the shared handler, which calls JPushInterface.setAliasAndTags with aliasCallback; that callback
 * reposts 1001 on code 6002. Message 1001 takes effect only after setAlias has stored the
 * Application, because init never assigns that field.
 */
package app.init;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.util.AppConfig;
import app.util.NumberUtils;
import app.util.SpUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Set;
import com.ixlerex.cardriver.R;

public class AppInitializer {
    static {
        // Runs once, when AppInitializer is first loaded, so the creators are registered even if
        // init is never called.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
            new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, RefreshLayout layout) {
                    // Applied to each header as it is built, using the app's common_color_333 and
                    // the platform white.
                    layout.setPrimaryColorsId(
                        R.color.common_color_333,
                        android.R.color.white
                    );
                    return new ClassicsHeader(context);
                }
            });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, RefreshLayout layout) {
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.setDrawableSize(20.0F);
                return classicsFooter;
            }
        });
    }
    public static Application application;
    public static final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int errorCode, String alias, Set<String> tags) {
            // Code 0 needs nothing; only 6002 is retried, and every other code ends here without a
            // retry.
            switch (errorCode) {
                case 0:
                    break;
                case 6002:
                    // retry after 60 seconds
                    if (getHandler() != null) {
                        // The reposted 1001 reaches handleMessage, which calls setAliasAndTags
                        // with this same callback, so each further 6002 schedules another attempt.
                        getHandler().sendMessageDelayed(getHandler().obtainMessage(1001, alias), 60000);
                    }
                    break;
                default:
                    String logs = "Failed with errorCode = " + errorCode;
                    break;
            }
        }
    };
    /**
     * The no-argument constructor binds the handler to the Looper of the thread that initializes
     * this class, so that thread must have a Looper, and handleMessage runs on it.
     */
    @SuppressLint("HandlerLeak")
    public static final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // Without a stored Application the message is dropped, so a resetAlias or
                    // retry that comes before setAlias does nothing.
                    if (getApplication() != null) {
                        JPushInterface.setAliasAndTags(getApplication().getApplicationContext(),
                            (String) msg.obj, null,
                            getAliasCallback());
                    }
                    break;
            }
        }
    };

    /**
     * 给JPush设置别名的Handler
     */
    public static Handler getHandler() {
        return handler;
    }

    /**
     * 获取全局Application
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * 设置JPush别名后的回调
     */
    public static TagAliasCallback getAliasCallback() {
        return aliasCallback;
    }

    /**
     * 初始化一些全局信息
     *
     * @param isConfigDev 是否为测试环境
     * @param cloudId     Bugly分配的AppId,传入CrashReport.initCrashReport()方法
     */
    public static void init(@NonNull Application application, boolean isConfigDev, String cloudId) {
        // A null Application returns before any SDK setup; the static application field is not set
        // here.
        if (application == null) {
            return;
        }
        ToastUtils.init(application);
        //用来判断在测试环境
        AppConfig.debugEnabled = isConfigDev;
        //SP工具初始化
        SpUtils.init(application.getApplicationContext());
        Context context = application.getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = NumberUtils.getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Upload from this process only if its name equals the package name, or if its name could
        // not be read and is null.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(application, cloudId, isConfigDev, strategy);
        JPushInterface.setDebugMode(isConfigDev);
        JPushInterface.init(application);
    }

    public static void resetAlias() {
        if (handler != null) {
            // Posts an empty alias string through the same 1001 path that setAlias uses.
            handler.sendMessage(handler.obtainMessage(1001, ""));
        }
    }

    public static void setAlias(@NonNull Application application, String str) {
        // Assigned before the null check, so passing null also clears a previously stored
        // Application.
        AppInitializer.application = application;
        if (application == null) {
            return;
        }
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(1001, str));
        }
    }
}
