/*
 * Makes an Activity's status bar area translucent and then paints it with a color or a drawable,
 * shifting the content down so it does not sit under the bar. Callers create an instance with
 * with(activity), set the public fields or call setStatusBarDrawable, and then call apply(), which
 * runs the steps in a fixed order. In drawer mode, the view found by contentId is moved into a new
 * vertical LinearLayout inside the DrawerLayout, below a View as tall as the status bar; otherwise
 * the content frame gets top padding. Bar heights come from the system status_bar_height dimension
 * and the theme's action bar size.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

public class StatusBarHelper {

  /**
   * The default is white, so apply() paints the bar white unless this field is set to -1, the
   * value that skips applyColor.
   */
  public int statusBarColor = Color.WHITE;

  public Drawable statusBarDrawable;
  public Activity activity;
  public boolean paddingEnabled;
  public boolean drawerMode;
  /**
   * In drawer mode this must name the DrawerLayout's main content view, because that view is
   * removed from the DrawerLayout and re-added below the bar view.
   */
  public int contentId;

  public StatusBarHelper(Activity activity) {
    this.activity = activity;
  }

  /**
   * Get the action bar's height.
   */
  public static int getActionBarHeight(Context context) {
    // Returns 0 below Ice Cream Sandwich; otherwise returns the theme's actionBarSize converted to
    // pixels for the current display density.
    int actionBarHeight = 0;
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      TypedValue tv = new TypedValue();
      context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
      actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data,
        context.getResources().getDisplayMetrics());
    }
    return actionBarHeight;
  }

  public static int getStatusBarHeight(Activity activity) {
    int statusBarHeight = 0;
    // Looks up the platform's status_bar_height dimension by name; if it is not found, 0 is
    // returned and no padding or bar height is added.
    int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
    }
    return statusBarHeight;
  }

  public static StatusBarHelper with(Activity activity) {
    return new StatusBarHelper(activity);
  }

  public final void applyColor(Activity activity, int statusColor) {
    // 4.4 版本以上可以使用
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Drawer mode expects the first child of android.R.id.content to be the DrawerLayout,
      // because it is cast without a check.
      if (isDrawerMode()) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        DrawerLayout drawerLayout = (DrawerLayout) contentView.getChildAt(0);

        // 创建LinearLayout
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        // 手动创建 状态栏
        View view = new View(activity);
        // 构建 statusBarView 的布局参数
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          getStatusBarHeight(activity));
        // 设置自定义 背景
        view.setBackgroundColor(statusColor);
        //将自定义状态栏添到分割线布局里面(linearLayout)
        linearLayout.addView(view, lp);

        View realContentView = activity.findViewById(contentId);
        // The content view must be detached first, because a View can have only one parent at a
        // time.
        drawerLayout.removeView(realContentView);
        linearLayout.addView(realContentView, realContentView.getLayoutParams());

        // Inserting at index 0 keeps the wrapper as the DrawerLayout's first child, the position
        // DrawerLayout treats as main content, ahead of the drawer panels.
        drawerLayout.addView(linearLayout, 0);
      } else {
        // 动态给 contentView 设置padding
        ViewGroup contentView =
          (ViewGroup) this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Top padding equal to the status bar height keeps the content below the bar, which
        // applyTranslucent otherwise lets it draw under.
        contentView.setPadding(0,
          getStatusBarHeight(this.activity), 0, 0);

        // android 5.0以上设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          // This relies on the FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag that applyTranslucent sets,
          // and it replaces the transparent color set there.
          activity.getWindow().setStatusBarColor(statusColor);
        } else {
          // Before Lollipop there is no status bar color API, so a colored View as tall as the
          // status bar is added to the decor view; each call adds another such view.
          ViewGroup decorViewGroup = (ViewGroup) this.activity.getWindow().getDecorView();
          // 创建自定义的 statusBarView
          View statusBarView = new View(activity);
          // 构建 statusBarView 的布局参数
          ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            getStatusBarHeight(activity));
          // 设置自定义 背景
          statusBarView.setBackgroundColor(statusColor);
          //将自定义状态栏添到 decorViewGroup(decorView)
          decorViewGroup.addView(statusBarView, lp);
        }
      }
    }
  }

  public final void applyDrawable(Activity activity, Drawable drawable) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // 创建自定义的 statusBarView
      View statusBarView = new View(activity);
      // 构建 statusBarView 的布局参数
      ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        getStatusBarHeight(activity));
      // View.setBackground exists from Jelly Bean on; older releases need setBackgroundDrawable
      // instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        statusBarView.setBackground(drawable);
      } else {
        statusBarView.setBackgroundDrawable(drawable);
      }

      if (isDrawerMode()) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        DrawerLayout drawerLayout = (DrawerLayout) contentView.getChildAt(0);
        // 创建LinearLayout
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // 将自定义状态栏添到分割线布局里面(linearLayout)
        linearLayout.addView(statusBarView, lp);
        View realContentView = activity.findViewById(contentId);
        drawerLayout.removeView(realContentView);
        linearLayout.addView(realContentView, realContentView.getLayoutParams());
        drawerLayout.addView(linearLayout, 0);
      } else {
        // 将自定义状态栏添到 decorViewGroup(decorView)
        final ViewGroup decorViewGroup = (ViewGroup) this.activity.getWindow().getDecorView();
        // Unlike applyColor, this method always places the drawable in a view added to the decor
        // view, even on Lollipop and later.
        decorViewGroup.addView(statusBarView, lp);
        ViewGroup contentViewGroup = (ViewGroup) this.activity.getWindow().getDecorView()
          .findViewById(android.R.id.content);
        contentViewGroup.setPadding(0, getStatusBarHeight(this.activity), 0, 0);
      }
    }
  }

  /**
   * 把根布局的 fitsSystemWindows 属性设置为 true，DrawerLayout 根布局同时关闭 clipToPadding。
   */
  public final void applyFitsSystemWindows(Activity activity) {
    ViewGroup contentView = activity.findViewById(android.R.id.content);
    View rootView = contentView.getChildAt(0);

    // rootView is null when the content frame has no child yet, for example before setContentView.
    if (rootView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      rootView.setFitsSystemWindows(true);

      // With clipToPadding off, the DrawerLayout can draw its children into the padding that
      // fitsSystemWindows adds.
      if (rootView instanceof DrawerLayout) {
        ((DrawerLayout) rootView).setClipToPadding(false);
      }
    }
  }

  public final void applyTranslucent(Activity activity) {
    // 4.4 版本以上可以使用
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // 两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // The translucent flag is cleared so the window can draw the bar background itself, in the
        // transparent color set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
      } else {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // KitKat offers only the translucent flag, which is OR-ed into the window's existing flags
        // so the others are kept.
        attributes.flags |= flagTranslucentStatus;
        window.setAttributes(attributes);
      }
    }
  }

  public void apply() {
    // Translucency runs first, so the color and drawable steps that follow paint into the freed
    // bar area.
    applyTranslucent(activity);

    if (this.statusBarColor != -1) {
      applyColor(activity, statusBarColor);
    }

    // When a drawable is set and the color is not -1, both this step and the color step run, and
    // each one adds its own bar treatment.
    if (this.statusBarDrawable != null) {
      applyDrawable(activity, statusBarDrawable);
    }

    // DrawerLayout 模式下设置 fitsSystemWindows
    if (isDrawerMode()) {
      applyFitsSystemWindows(activity);
    }

    if (isPaddingEnabled()) {
      // 动态给 contentViewGroup 设置padding
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        ViewGroup contentViewGroup = (ViewGroup) this.activity.getWindow().getDecorView()
          .findViewById(android.R.id.content);
        // This replaces the earlier padding with the status bar height plus the action bar height;
        // for example, 24 px plus 56 px gives 80 px.
        contentViewGroup.setPadding(0, getStatusBarHeight(this.activity) + getActionBarHeight(this.activity), 0, 0);
      }
    }

  }

  public boolean isPaddingEnabled() {
    return paddingEnabled;
  }

  public boolean isDrawerMode() {
    return drawerMode;
  }

  public StatusBarHelper setStatusBarDrawable(Drawable statusBarDrawable) {
    this.statusBarDrawable = statusBarDrawable;
    return this;
  }
}
