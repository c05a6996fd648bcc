/*
 * Checks the find tab's list of order sources against the backend seed, comparing the order and
 * content of the list through goods(). One test walks the sort menu, the vehicle type filter, the
 * region picker and the switch to the reverse view and back; another drives pull to refresh,
 * loading more at the end and the reload after a grab; a third checks that a cleared vehicle
 * filter does not stay applied. pull() builds raw touch events so the refresh layout sees a real
 * drag.
 */
package com.ixlerex.cardriver.orders;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.options.OrderDetailActivity;
import com.ixlerex.cardriver.adapter.FindOrderAdapter;
import com.ixlerex.cardriver.bean.FindOrderData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The find tab lists the order sources near the driver, sorted and filtered. */
@RunWith(RobolectricTestRunner.class)
public class FindOrdersTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
        locate(38.30, 116.83); // near Cangzhou, where the seed's order sources start
    }

    /** The goods of the listed order sources, in list order. */
    static String goods(RecyclerView list) {
        // Names are joined with single spaces and the trailing space trimmed; an empty list gives
        // an empty string.
        StringBuilder out = new StringBuilder();
        for (FindOrderData.DataBean.ItemsBean item : ((FindOrderAdapter) list.getAdapter()).getData()) {
            out.append(item.getGoodsName()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void listsNearbySourcesSortsThemAndFiltersByVehicleAndRegion() {
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.common_recycle);
        assertEquals("钢材 煤炭 建材 化肥 玉米", goods(list));
        assertTrue(texts(list).startsWith("河北省/沧州市|→|天津市/天津市|钢材 捆装"));

        tap(home.findViewById(R.id.find_choice_auto));
        // Sorting by distance moves 建材 ahead of 钢材 and 煤炭 while the last two stay in place.
        tap(popup(), "按距离排序");
        assertEquals("距离", text(home, R.id.find_sort_tv));
        assertEquals("建材 钢材 煤炭 化肥 玉米", goods(list));

        tap(home.findViewById(R.id.find_choice_custom));
        View types = popup();
        tap(types, "普通货车");
        tap(types, "确定");
        assertEquals("普通货车", text(home, R.id.find_choice_tv));
        // The vehicle filter drops 煤炭 and 化肥 and keeps the distance order of the rest.
        assertEquals("建材 钢材 玉米", goods(list));

        tap(home.findViewById(R.id.find_choice_start));
        View cities = popup();
        tap(cities, "河北省");
        tap(cities, "沧州市");
        // Province, then city, then district must be tapped in turn; the district alone narrows
        // the list to one source.
        tap(cities, "运河区");
        assertEquals("运河区", text(home, R.id.find_tv_start));
        assertEquals("钢材", goods(list));

        tap(home.findViewById(R.id.find_tv_receive));
        // The receive tab hides the source list and shows the reverse source view instead.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.find_reverse_source).getVisibility());
        tap(home.findViewById(R.id.find_tv_source));
        assertEquals(View.VISIBLE, list.getVisibility());
        // Coming back keeps the region and vehicle filters, so the list still holds just 钢材.
        assertEquals("钢材", goods(list));
    }

    /** A finger pulling the view from one height to another. */
    static void pull(View view, float fromY, float toY) {
        // Every event shares t as its down time, as one gesture's events do.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves spaced 10 ms apart and evenly in height; from 100 to 600 the first move
            // lands at 150 and the tenth at 600.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        // The lift comes 120 ms after the press, 20 ms after the last move at 100 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, toY, 0));
        answered();
    }

    @Test
    public void pullingDownShowsNewSourcesTheListLoadsMoreAtItsEndAndAGrabReloadsTheFirstPage() {
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.common_recycle);
        for (int i = 0; i < 8; i++) {
            // The eight new sources are published after the list has loaded, so it shows them only
            // once refreshed.
            Backend.publishOrderSource("S1003");
        }
        assertEquals("钢材 煤炭 建材 化肥 玉米", goods(list));

        // The drag goes to the list's parent, the layout that handles pull to refresh, and moves
        // down by 500.
        pull((View) list.getParent(), 100, 600);
        // A page holds ten sources: the eight new ones first, then the first two of the seed.
        assertEquals("建材 建材 建材 建材 建材 建材 建材 建材 钢材 煤炭", goods(list));

        // Scrolling far past the end triggers loading the next page, which adds the three
        // remaining sources for 13 in all.
        list.scrollBy(0, 100_000);
        answered();
        assertEquals("建材 建材 建材 建材 建材 建材 建材 建材 钢材 煤炭 建材 化肥 玉米", goods(list));

        tap(list.getChildAt(0));
        // The detail screen's OK result stands for a grab and makes the home screen reload from
        // page one.
        shadowOf(home).receiveResult(started(OrderDetailActivity.class), Activity.RESULT_OK, null);
        answered();
        // Only the first page is back, so the loaded second page is dropped.
        assertEquals("建材 建材 建材 建材 建材 建材 建材 建材 钢材 煤炭", goods(list));
    }

    @Test
    public void aClearedVehicleFilterStartsAfresh() {
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.common_recycle);
        TextView label = home.findViewById(R.id.find_choice_tv);
        tap(home.findViewById(R.id.find_choice_custom));
        View types = popup();
        tap(types, "普通货车");
        tap(types, "确定");
        tap(home.findViewById(R.id.find_choice_custom));
        // The same popup view is reused, so its clear button is found on the view picked up
        // before.
        tap(types, "清空");
        assertEquals("筛选", label.getText().toString());

        tap(home.findViewById(R.id.find_choice_custom));
        tap(types, "厢式货车");
        tap(types, "确定");
        assertEquals("厢式货车", label.getText().toString());
        // Only 厢式货车 applies: the earlier 普通货车 choice is not combined with it.
        assertEquals("建材 化肥", goods(list));
    }
}
