package com.ixlerex.cardriver.account;

import static com.ixlerex.cardriver.TestSupport.*;
import static com.ixlerex.cardriver.account.SettingsJobsTest.backAtLogin;
import static com.ixlerex.cardriver.account.SettingsJobsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.FeedBackAndModifyActivity;
import com.ixlerex.cardriver.feedback.FeedBackAddActivity;
import com.ixlerex.cardriver.feedback.FeedBackListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Change password, feedback, and the complaints-and-suggestions list with its rating. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
    }

    static JSONObject feedback(int i) {
        return account().getJSONArray("Feedback").getJSONObject(i);
    }

    @Test
    public void thePasswordIsChangedAndTheDriverLogsInAgain() {
        tap(settings(), R.id.setting_password);
        FeedBackAndModifyActivity password = next(FeedBackAndModifyActivity.class);
        assertEquals("确认修改", text(password, R.id.feedback_btn_confirm));
        type(password, R.id.feedback_edt_old, "a123456");
        type(password, R.id.feedback_edt_new, "b654321");
        type(password, R.id.feedback_edt_new_again, "b654321");
        tap(password, R.id.feedback_btn_confirm);
        assertEquals("修改密码成功", toast());
        // After a successful change the driver must log in again.
        backAtLogin();
        // The server now holds the new password.
        assertEquals("b654321", account().getString("Password"));
    }

    @Test
    public void feedbackIsSent() {
        tap(settings(), R.id.setting_feedback);
        FeedBackAndModifyActivity form = next(FeedBackAndModifyActivity.class);
        type(form, R.id.feedback_edt_feedback, "装货点的导航不准确");
        // The counter shows the typed length over the limit: the text has 9 characters, so it
        // reads 9/200.
        assertEquals("9/200", text(form, R.id.feedback_count));
        tap(form, R.id.feedback_btn_confirm);
        assertEquals("你的意见已反馈", toast());
        assertTrue(form.isFinishing());
        assertEquals("装货点的导航不准确", feedback(0).getString("Contents"));
    }

    @Test
    public void aComplaintIsAddedToTheListAndItsReplyRated() {
        tap(settings(), R.id.setting_feedback_list);
        // Built through a controller rather than next(), so the same list screen can be paused and
        // resumed later. answered() then waits for its first fetch.
        ActivityController<FeedBackListActivity> list = Robolectric.buildActivity(FeedBackListActivity.class, started(FeedBackListActivity.class)).setup();
        answered();
        RecyclerView rows = list.get().findViewById(R.id.feedback_list_recycle);
        // The seed has no feedback, so the list starts empty.
        assertEquals(0, rows.getAdapter().getItemCount());

        tap(list.get(), R.id.ll_title_right);
        FeedBackAddActivity add = next(FeedBackAddActivity.class);
        tap(add, R.id.feedback_add_type_complaint);
        type(add, R.id.feedback_add_title_edt, "运费结算慢");
        type(add, R.id.feedback_content_title_edt, "上周的运单还没有结算");
        tap(add, R.id.feedback_add_commit);
        assertEquals("反馈成功", toast());
        // Choosing the complaint type stores Type 1.
        assertEquals(1, feedback(0).getIntValue("Type"));

        // Stands in for a reply written on the server side.
        feedback(0).put("FeedbackContents", "已加急处理");
        // Pausing and resuming makes the list fetch again. answered() waits for that request
        // before the rows are counted.
        list.pause().resume();
        answered();
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(rows, "运费结算慢");
        FeedBackAddActivity rate = next(FeedBackAddActivity.class);
        assertEquals("已加急处理", text(rate, R.id.feedback_display_answer));
        RecyclerView stars = rate.findViewById(R.id.common_ration_bar_recycle);
        // Child 3 is the fourth star, so the rating sent and stored is 4.
        tap(stars.getChildAt(3));
        tap(rate, R.id.feedback_answer_commit);
        assertEquals("已评价", toast());
        assertEquals(4, feedback(0).getIntValue("Satisfaction"));
    }
}
