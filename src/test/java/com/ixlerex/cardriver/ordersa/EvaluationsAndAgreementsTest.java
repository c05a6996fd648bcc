package com.ixlerex.cardriver.ordersa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.activity.AgreementDetailActivity;
import com.ixlerex.cardriver.activity.AgreementListActivity;
import com.ixlerex.cardriver.activity.EvaluateActivity;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.options.OrderDetailActivity;
import com.ixlerex.cardriver.adapter.ImageAdapter;
import com.seldato.commoncores.widgets.CommonRatingBar;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Job 8: the driver's evaluations, and the agreements with their contract pictures as the Mine tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationsAndAgreementsTest {

    @Test
    public void listsTheEvaluationsAndOpensTheirOrder() {
        Session.logIn();
        MainActivity home = Session.home();
        Session.tap(home.findViewById(R.id.main_tab_mine));
        Session.tap(home.findViewById(R.id.mine_ll_evaluate));
        EvaluateActivity evaluations = Robolectric.buildActivity(EvaluateActivity.class, Session.started()).setup().get();
        Session.answered();
        RecyclerView list = evaluations.findViewById(R.id.common_recycle);
        JSONObject newest = Backend.account(TestSupport.DEMO_PHONE).getJSONArray("Evaluations").getJSONObject(0);
        assertEquals(4, list.getAdapter().getItemCount());
        String row = Session.texts(list.getChildAt(0));
        assertTrue(row, row.startsWith(newest.getString("CarrierName") + "|"));
        assertTrue(row, row.endsWith("|货物安全|" + newest.getString("otherOpinions") + "|"));
        assertEquals(3, ((CommonRatingBar) list.getChildAt(0).findViewById(R.id.evaluate_tv_service_crt)).getCurrentNumbers());

        Session.tap(list.getChildAt(0));
        Intent opened = Session.started();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("type", 0));
        assertEquals(newest.getString("consignmentId"), opened.getStringExtra("custom_id"));
    }

    @Test
    public void listsTheAgreementsAndShowsAContractsPictures() {
        Session.logIn();
        MainActivity home = Session.home();
        Session.tap(home.findViewById(R.id.main_tab_mine));
        Session.tap(home.findViewById(R.id.mine_ll_agreement));
        AgreementListActivity agreements = Robolectric.buildActivity(AgreementListActivity.class, Session.started()).setup().get();
        Session.answered();
        RecyclerView list = agreements.findViewById(R.id.common_recycle);
        JSONObject newest = Backend.account(TestSupport.DEMO_PHONE).getJSONArray("Agreements").getJSONObject(0);
        assertEquals(24, list.getAdapter().getItemCount());
        assertTrue(Session.texts(list.getChildAt(0)).startsWith(newest.getString("accountFirstName") + "|"));

        Session.tap(list.getChildAt(0));
        Intent opened = Session.started();
        AgreementDetailActivity detail = Robolectric.buildActivity(AgreementDetailActivity.class, opened).setup().get();
        Session.answered();
        RecyclerView pictures = detail.findViewById(R.id.common_recycle);
        assertEquals(1, pictures.getAdapter().getItemCount());
        String picture = ((ImageAdapter) pictures.getAdapter()).getData().get(0);
        assertTrue(picture, picture.endsWith("/contract/" + newest.getString("thirdpartyAgreementID") + ".png"));
    }
}
