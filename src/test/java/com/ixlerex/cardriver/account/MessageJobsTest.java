package com.ixlerex.cardriver.account;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.MessageActivity;
import com.ixlerex.cardriver.activity.MessageMultipleActivity;
import com.ixlerex.cardriver.adapter.MessageAdapter;
import com.ixlerex.cardriver.bean.MessageItemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import backend.Backend;

/** The message centre: unread counts per category, a category's pages, reading, a carrier's invitation. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
    }

    static MessageActivity messageCentre() {
        MainActivity home = mine();
        tap(home.findViewById(R.id.mine_titleBar).findViewById(R.id.title_bar_right));
        return next(MessageActivity.class);
    }

    static JSONObject message(String title) {
        for (Object m : account().getJSONArray("Messages")) {
            if (title.equals(((JSONObject) m).getString("Title"))) return (JSONObject) m;
        }
        throw new AssertionError("no message " + title);
    }

    @Test
    public void aCategoryIsReadPageByPage() {
        // Adds 24 messages in category 1 on top of the seed.
        for (int i = 1; i <= 24; i++) Backend.addMessage(DEMO_PHONE, 1, "运单提醒" + i, "请按时装车");
        MessageActivity centre = messageCentre();
        // 25 is the 24 added plus one seed message in the system category. The carrier badge
        // counts the seed's single invitation.
        assertEquals("25", text(centre, R.id.message_badge_system));
        assertEquals("1", text(centre, R.id.message_badge_carrier));

        tap(centre, R.id.message_ll_system);
        MessageMultipleActivity list = next(MessageMultipleActivity.class);
        RecyclerView rows = list.findViewById(R.id.message_list_recycle);
        // Row 0 is expected to be the newest, the 24th added, and tapping it marks that message
        // read on the server.
        tap(rows.getChildAt(0));
        assertTrue(message("运单提醒24").getBooleanValue("IsRead"));
        // The first page holds 20 of the 25 messages.
        assertEquals(20, rows.getAdapter().getItemCount());
        // Scrolling far past the end loads the next page, and answered() waits for its request.
        rows.scrollBy(0, 100000);
        answered();
        Set<String> titles = new HashSet<>();
        for (MessageItemBean m : ((MessageAdapter) rows.getAdapter()).getData()) titles.add(m.getTitle());
        // 25 distinct titles over 25 rows: the second page added the remaining 5 and repeated
        // none.
        assertEquals(25, titles.size());
        assertEquals(25, rows.getAdapter().getItemCount());
    }

    @Test
    public void aCarriersInvitationIsAcceptedThenEnded() {
        tap(messageCentre(), R.id.message_ll_carrier);
        MessageMultipleActivity list = next(MessageMultipleActivity.class);
        RecyclerView rows = list.findViewById(R.id.message_list_recycle);
        View invitation = rows.getChildAt(0);
        // Agreeing asks for confirmation in a dialog fragment tagged "account", whose right button
        // confirms.
        tap(invitation.findViewById(R.id.message_apply_agree));
        tap(dialogView(list, "account", R.id.account_hint_right));
        assertEquals(1, message("合作邀请").getIntValue("DriverState"));
        // Row 0 is looked up again because the list may have rebound its views after the update.
        invitation = rows.getChildAt(0);
        assertEquals("已同意", ((TextView) invitation.findViewById(R.id.item_message_time)).getText().toString());

        // Once the invitation is accepted, the refuse button reads as cancel and stays visible.
        // Confirming it moves DriverState from 1 to 3.
        TextView end = invitation.findViewById(R.id.message_apply_refuse);
        assertEquals("取消", end.getText().toString());
        assertEquals(View.VISIBLE, end.getVisibility());
        tap(end);
        tap(dialogView(list, "account", R.id.account_hint_right));
        assertEquals(3, message("合作邀请").getIntValue("DriverState"));
    }
}
