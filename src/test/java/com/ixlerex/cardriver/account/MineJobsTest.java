/*
 * Checks what the Mine tab shows for the seeded demo driver and where its entries lead, then the
 * Service tab's list of entries.
 */
package com.ixlerex.cardriver.account;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.SettingActivity;
import com.ixlerex.cardriver.activity.options.OrderTaskProgressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine and Service tabs of the home screen, as the demo driver sees them. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
    }

    @Test
    public void mineTabShowsTheAccountAndItsStatesAndOpensMyWaybillsAndAWaybillByNumber() {
        MainActivity home = mine();
        assertEquals(account().getString("Name"), text(home, R.id.mine_tv_name));
        assertEquals(DEMO_PHONE, text(home, R.id.mine_tv_phone));
        assertEquals("已认证", text(home, R.id.mine_tv_resource_status));
        assertEquals("已认证", text(home, R.id.mine_tv_car_status));
        // setScale(2) pads the seeded balance to two decimals, so 100 becomes 100.00元. BigDecimal
        // throws instead if the balance has more than two decimals.
        assertEquals(account().getBigDecimal("Balance").setScale(2) + "元", text(home, R.id.me_tv_wallet_value));
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_ll_car_pay).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_titleBar).findViewById(R.id.title_bar_right_tv_state).getVisibility());

        tap(home, R.id.mine_ll_setting);
        // The settings screen is started with the flag extra set to true.
        assertTrue(started(SettingActivity.class).getBooleanExtra("flag", false));
        tap(home, R.id.mine_ll_order_process);
        // The seed has no waybill in progress, so this entry only shows a toast.
        assertEquals("暂无正在执行中的运单!", toast());
        tap(home, R.id.mine_ll_transport);
        // The transport entry switches the home pager to its second page, index 1.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.main_pager)).getCurrentItem());
        type(home, R.id.edt_numer, "YD001");
        tap(home, R.id.edt_go);
        // The typed number is handed to the progress screen as custom_id.
        assertEquals("YD001", started(OrderTaskProgressActivity.class).getStringExtra("custom_id"));
    }

    @Test
    public void serviceTabShowsTheServiceEntries() {
        MainActivity home = mine();
        tap(home, R.id.main_tab_service);
        RecyclerView entries = home.findViewById(R.id.service_recycleView);
        // Four service entries. The ETC entry is not available yet and only shows a toast.
        assertEquals(4, entries.getAdapter().getItemCount());
        tap(entries, "ETC办理");
        assertEquals("敬请期待！", toast());
    }
}
