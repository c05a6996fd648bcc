package com.ixlerex.cardriver.ordersb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.activity.ScanCaptureActivity;
import com.ixlerex.cardriver.activity.options.OrderOptions2Activity;
import com.seldato.commoncores.widgets.TitleBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Job 4: working the current consignment, as the accepted-task list opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderOptions2ActivityTest {
    static final String TICKET = "{\"Datas\":[{\"RoughWeight\":\"31.5\"}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        Driver.start();
    }

    /** As OrderAcceptedFragment opens it: type 5 (or 1000 for a receipt sent back), status 2. */
    static OrderOptions2Activity open(String consignmentId, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderOptions2Activity.class)
                .putExtra("type", type).putExtra("status", 2).putExtra("custom_id", consignmentId).putExtra("weight", 32.0);
        OrderOptions2Activity activity = Robolectric.buildActivity(OrderOptions2Activity.class, intent).setup().get();
        Driver.answered();
        return activity;
    }

    static String title(Activity activity) {
        return ((TitleBar) activity.findViewById(R.id.order_options_title_bar)).titleView.getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the scan row, shows the camera a code, and hands the scanner's answer back. */
    static ScanCaptureActivity scan(Activity activity, int row, String code) throws Exception {
        Driver.click(activity.findViewById(row));
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScanCaptureActivity scanner = Robolectric.buildActivity(ScanCaptureActivity.class, intent).setup().get();
        Driver.showCamera(code);
        shadowOf(activity).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return scanner;
    }

    @Test
    public void worksTheConsignmentFromLoadingToSigning() throws Exception {
        JSONObject consignment = Driver.grab();
        String id = consignment.getString("ConsignmentId");

        OrderOptions2Activity loading = open(id, 5);
        assertEquals("装车确认", title(loading));
        scan(loading, R.id.options_scan_code, TICKET);
        assertEquals("31.5", text(loading, R.id.options_edt_goods_weight));
        Driver.pickPicture(loading, loading.findViewById(R.id.options_exception_pic), 0, folder.getRoot());
        Driver.click(loading.findViewById(R.id.register_checkbox));
        Driver.click(loading.findViewById(R.id.loading_btn_confirm));
        Driver.answered();
        assertEquals(3, consignment.getIntValue("TransportStatus"));
        assertEquals(31.5, consignment.getDoubleValue("truck_NetWeight"), 0);
        assertEquals(1, consignment.getJSONArray("LoadPictures").size());
        assertEquals(Activity.RESULT_OK, shadowOf(loading).getResultCode());
        assertTrue(loading.isFinishing());

        OrderOptions2Activity arrival = open(id, 5);
        assertEquals("到站确认", title(arrival));
        Driver.pickPicture(arrival, arrival.findViewById(R.id.options_exception_pic), 0, folder.getRoot());
        Driver.click(arrival.findViewById(R.id.loading_btn_confirm));
        Driver.answered();
        assertEquals(4, consignment.getIntValue("TransportStatus"));
        assertTrue(arrival.isFinishing());

        OrderOptions2Activity signing = open(id, 5);
        assertEquals("卸车确认", title(signing));
        String bill = text(signing, R.id.options_edt_goods_weight_arrive);
        assertEquals(20, bill.length());
        ((EditText) signing.findViewById(R.id.options_truck_sign_weight_arrive)).setText("31.2");
        Driver.pickPicture(signing, signing.findViewById(R.id.options_exception_pic_arrive), 0, folder.getRoot());
        Driver.click(signing.findViewById(R.id.arrive_btn_confirm));
        Driver.answered();
        assertEquals(5, consignment.getIntValue("TransportStatus"));
        assertEquals(bill, consignment.getString("SignNumber"));
        assertEquals(31.2, consignment.getDoubleValue("sign_NetWeight"), 0);
        assertTrue(signing.isFinishing());
    }

    @Test
    public void resubmitsASignTheCarrierSentBack() {
        JSONObject returned = null;
        for (JSONObject c : Backend.consignments(TestSupport.DEMO_PHONE)) {
            if (c.getIntValue("ReceiptStatus") == 5) returned = c;
        }
        OrderOptions2Activity activity = open(returned.getString("ConsignmentId"), 1000);
        assertEquals("重新上传", title(activity));
        assertEquals("打回原因：磅单照片不清晰，请重新上传", text(activity, R.id.return_tv_reason));
        assertEquals(returned.getString("SignNumber"), text(activity, R.id.return_edt_sin_num));
        ((EditText) activity.findViewById(R.id.return_edt_sin_weight_num)).setText("30.8");
        Driver.click(activity.findViewById(R.id.resign_btn_confirm));
        Driver.answered();
        assertEquals(1, returned.getIntValue("ReceiptStatus"));
        assertEquals(30.8, returned.getDoubleValue("sign_NetWeight"), 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReturnedOrdersPictureGoesToTheListTapped() throws Exception {
        JSONObject returned = null;
        for (JSONObject c : Backend.consignments(TestSupport.DEMO_PHONE)) {
            if (c.getIntValue("ReceiptStatus") == 5) returned = c;
        }
        OrderOptions2Activity activity = open(returned.getString("ConsignmentId"), 1000);
        Driver.pickPicture(activity, activity.findViewById(R.id.return_rv_load), 1, folder.getRoot());
        assertEquals(2, activity.getLoadPicPaths().size());
        assertEquals(1, activity.getSignPicPaths().size());
        String signed = activity.getSignPicPaths().get(0);
        Driver.pickPicture(activity, activity.findViewById(R.id.return_rv_sin), 0, folder.getRoot());
        assertEquals(1, activity.getSignPicPaths().size());
        assertNotEquals(signed, activity.getSignPicPaths().get(0));
        assertEquals(2, activity.getLoadPicPaths().size());
    }

    @Test
    public void loadingIsRefusedUntilWeightPictureAndAgreementAreGiven() throws Exception {
        JSONObject consignment = Driver.grab();
        OrderOptions2Activity activity = open(consignment.getString("ConsignmentId"), 5);
        EditText weight = activity.findViewById(R.id.options_edt_goods_weight);
        TextView confirm = activity.findViewById(R.id.loading_btn_confirm);

        weight.setText("120");
        assertEquals("装车重量超出范围,请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", weight.getText().toString());
        Driver.click(confirm);
        assertEquals("请扫码或填写装车重量！", ShadowToast.getTextOfLatestToast());
        weight.setText("30");
        Driver.click(confirm);
        assertEquals("请上传图片！", ShadowToast.getTextOfLatestToast());
        Driver.pickPicture(activity, activity.findViewById(R.id.options_exception_pic), 0, folder.getRoot());
        Driver.click(confirm);
        assertEquals("请同意托运协议！", ShadowToast.getTextOfLatestToast());
        Driver.answered();
        assertEquals(70, consignment.getIntValue("TransportStatus"));
    }

    @Test
    public void aCodeThatIsNoWeighbridgeTicketGivesNoWeight() throws Exception {
        OrderOptions2Activity activity = open(Driver.grab().getString("ConsignmentId"), 5);
        ScanCaptureActivity scanner = scan(activity, R.id.options_scan_code, "https://web.example/OrderProcess/Index");
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        assertEquals("二维码格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.options_edt_goods_weight));
    }
}
