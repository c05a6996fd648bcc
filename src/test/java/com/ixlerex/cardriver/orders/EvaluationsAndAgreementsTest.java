/*
 * Opens the evaluation and agreement lists from the Mine tab and compares their first rows with
 * the seeded account data read through account(). setUp resets state, logs in and sets a location,
 * and each test then works from the Mine tab alone. A tapped evaluation opens the order detail
 * screen for its consignment, and a tapped agreement opens a detail screen whose picture list
 * holds the contract image.
 */
package com.ixlerex.cardriver.orders;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.AgreementDetailActivity;
import com.ixlerex.cardriver.activity.AgreementListActivity;
import com.ixlerex.cardriver.activity.EvaluateActivity;
import com.ixlerex.cardriver.activity.options.OrderDetailActivity;
import com.ixlerex.cardriver.adapter.ImageAdapter;
import com.seldato.commoncores.widgets.CommonRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The driver's evaluations, and the agreements with their contract pictures as the Mine tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationsAndAgreementsTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
        locate(38.30, 116.83);
    }

    @Test
    public void listsTheEvaluationsAndOpensTheirOrder() {
        tap(mine(), R.id.mine_ll_evaluate);
        EvaluateActivity evaluations = next(EvaluateActivity.class);
        RecyclerView list = evaluations.findViewById(R.id.common_recycle);
        // Element 0 of the account's Evaluations array is expected to be the first row of the
        // list.
        JSONObject newest = account().getJSONArray("Evaluations").getJSONObject(0);
        assertEquals(4, list.getAdapter().getItemCount());
        String row = texts(list.getChildAt(0));
        // Row texts are joined with "|": the carrier name comes first, the cargo label and the
        // free-text opinion last.
        assertTrue(row, row.startsWith(newest.getString("CarrierName") + "|"));
        assertTrue(row, row.endsWith("|货物安全|" + newest.getString("otherOpinions") + "|"));
        // The service rating shows 3 filled marks for the first evaluation.
        assertEquals(3, ((CommonRatingBar) list.getChildAt(0).findViewById(R.id.evaluate_tv_service_crt)).getCurrentNumbers());

        tap(list.getChildAt(0));
        Intent opened = started(OrderDetailActivity.class);
        // The detail screen opened from an evaluation gets type 4 and the evaluation's consignment
        // id.
        assertEquals(4, opened.getIntExtra("type", 0));
        assertEquals(newest.getString("consignmentId"), opened.getStringExtra("custom_id"));
    }

    @Test
    public void listsTheAgreementsAndShowsAContractsPictures() {
        tap(mine(), R.id.mine_ll_agreement);
        AgreementListActivity agreements = next(AgreementListActivity.class);
        RecyclerView list = agreements.findViewById(R.id.common_recycle);
        JSONObject newest = account().getJSONArray("Agreements").getJSONObject(0);
        // All 24 seeded agreements are in the adapter without any scrolling.
        assertEquals(24, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(0)).startsWith(newest.getString("accountFirstName") + "|"));

        tap(list.getChildAt(0));
        AgreementDetailActivity detail = next(AgreementDetailActivity.class);
        RecyclerView pictures = detail.findViewById(R.id.common_recycle);
        assertEquals(1, pictures.getAdapter().getItemCount());
        String picture = ((ImageAdapter) pictures.getAdapter()).getData().get(0);
        // The single contract picture is addressed by the agreement's third-party id as a png
        // under /contract/.
        assertTrue(picture, picture.endsWith("/contract/" + newest.getString("thirdpartyAgreementID") + ".png"));
    }
}
