package com.ixlerex.cardriver.ordersa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.activity.AgreementDetailActivity;
import com.ixlerex.cardriver.activity.AgreementListActivity;
import com.ixlerex.cardriver.activity.EvaluateActivity;
import com.ixlerex.cardriver.activity.options.OrderDetailActivity;
import com.ixlerex.cardriver.adapter.ImageAdapter;
import com.ixlerex.cardriver.bean.AccountInfo;
import com.seldato.commoncores.widgets.CommonRatingBar;

import app.account.AccountCache;
import app.http.HttpManager;
import app.http.JsonCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Job 8: the driver's evaluations, and the agreements with their contract pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class EvaluationsAndAgreementsTest {

    @Test
    public void listsTheEvaluationsAndOpensTheirOrder() {
        Session.logIn();
        // the account as the Mine tab caches it on opening
        AccountInfo[] account = new AccountInfo[1];
        HttpManager.getInstance().get("http://api.freight.example/account/accountinfo", "mine", null, new JsonCallback<AccountInfo>() {
            @Override
            public void onParsed(AccountInfo info) {
                account[0] = info;
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
            }
        });
        TestSupport.waitFor("the account", () -> account[0] != null);
        AccountCache.saveAccountInfo(account[0]);

        EvaluateActivity evaluations = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        Session.answered();
        RecyclerView list = evaluations.findViewById(R.id.common_recycle);
        JSONObject newest = Backend.account(TestSupport.DEMO_PHONE).getJSONArray("Evaluations").getJSONObject(0);
        assertEquals(4, list.getAdapter().getItemCount());
        String row = Session.texts(list.getChildAt(0));
        assertTrue(row, row.startsWith(newest.getString("CarrierName") + "|"));
        assertTrue(row, row.endsWith("|货物安全|" + newest.getString("otherOpinions") + "|"));
        assertEquals(3, ((CommonRatingBar) list.getChildAt(0).findViewById(R.id.evaluate_tv_service_crt)).getCurrentNumbers());

        Session.tap(list.getChildAt(0));
        Intent opened = shadowOf(evaluations).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("type", 0));
        assertEquals(newest.getString("consignmentId"), opened.getStringExtra("custom_id"));
    }

    @Test
    public void listsTheAgreementsAndShowsAContractsPictures() {
        Session.logIn();
        AgreementListActivity agreements = Robolectric.buildActivity(AgreementListActivity.class).setup().get();
        Session.answered();
        RecyclerView list = agreements.findViewById(R.id.common_recycle);
        JSONObject newest = Backend.account(TestSupport.DEMO_PHONE).getJSONArray("Agreements").getJSONObject(0);
        assertEquals(24, list.getAdapter().getItemCount());
        assertTrue(Session.texts(list.getChildAt(0)).startsWith(newest.getString("accountFirstName") + "|"));

        Session.tap(list.getChildAt(0));
        Intent opened = shadowOf(agreements).getNextStartedActivity();
        AgreementDetailActivity detail = Robolectric.buildActivity(AgreementDetailActivity.class, opened).setup().get();
        Session.answered();
        RecyclerView pictures = detail.findViewById(R.id.common_recycle);
        assertEquals(1, pictures.getAdapter().getItemCount());
        String picture = ((ImageAdapter) pictures.getAdapter()).getData().get(0);
        assertTrue(picture, picture.endsWith("/contract/" + newest.getString("thirdpartyAgreementID") + ".png"));
    }
}
