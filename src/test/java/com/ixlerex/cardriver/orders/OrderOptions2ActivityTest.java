/*
 * Drives OrderOptions2Activity, the screen for working a consignment, through loading, arrival and
 * signing, and through resubmitting a sign the carrier sent back. open builds the screen with the
 * extras the task list passes; reopened with the same type 5, it shows the next step's title,
 * while each confirm moves TransportStatus on from 70 to 3, 4 and 5. The static helpers are
 * shared: OrderExceptionActivityTest uses grab and pickPicture. scan and showCamera feed a
 * generated QR code into the real ScanCaptureActivity and hand its result back to the screen.
 */
package com.ixlerex.cardriver.orders;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.ScanCaptureActivity;
import com.ixlerex.cardriver.activity.options.OrderOptions2Activity;
import com.seldato.commoncores.widgets.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.scan.core.camera.CameraManager;
import backend.Backend;

/** Working the current consignment, as the accepted-task list opens the screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderOptions2ActivityTest {
    /**
     * A weighbridge ticket as the loading step reads it from a scan: its RoughWeight, 31.5, fills
     * the loading weight field.
     */
    static final String TICKET = "{\"Datas\":[{\"RoughWeight\":\"31.5\"}]}";

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
        allowCamera();
    }

    /** Grabs order source S1001 with the demo vehicle, as the find screen does; the new consignment, under way (70). */
    static JSONObject grab() {
        // Sent as the find screen's grab with the account's first vehicle, so the backend records
        // the consignment against that vehicle.
        post("http://api.freight.example/driver/consignment/SaveRobOrder", "OrderId", "S1001",
                "VehicleId", account().getJSONArray("Vehicles").getJSONObject(0).getString("TransportVehicleId"));
        // Element 0 is expected to be the consignment this grab just created.
        return Backend.consignments(DEMO_PHONE).get(0);
    }

    /** As OrderAcceptedFragment opens it: type 5 (or 1000 for a receipt sent back), status 2. */
    static OrderOptions2Activity open(String consignmentId, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderOptions2Activity.class)
                .putExtra("type", type).putExtra("status", 2).putExtra("custom_id", consignmentId).putExtra("weight", 32.0);
        OrderOptions2Activity activity = Robolectric.buildActivity(OrderOptions2Activity.class, intent).setup().get();
        answered();
        return activity;
    }

    /** The consignment whose receipt the carrier sent back (ReceiptStatus 5). */
    static JSONObject returned() {
        JSONObject returned = null;
        for (JSONObject c : Backend.consignments(DEMO_PHONE)) {
            // There is no break, so with several sent-back consignments the last one listed is
            // kept.
            if (c.getIntValue("ReceiptStatus") == 5) returned = c;
        }
        return returned;
    }

    /** Takes a new photo into tile {@code index} of picture list {@code list}. */
    static void pickPicture(Activity activity, int list, int index) throws Exception {
        tap(((RecyclerView) activity.findViewById(list)).getChildAt(index));
        // Tapping the tile opens the picker, and pickFromAlbum answers it with a new photo.
        pickFromAlbum(activity);
    }

    static String title(Activity activity) {
        return ((TitleBar) activity.findViewById(R.id.order_options_title_bar)).titleView.getText().toString();
    }

    /** Taps the scan row, shows the camera a code, and hands the scanner's answer back. */
    static ScanCaptureActivity scan(Activity activity, int row, String code) throws Exception {
        tap(activity, row);
        // The scan row starts the scanner for a result; its intent is reused both to build the
        // scanner and to deliver the result.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScanCaptureActivity scanner = Robolectric.buildActivity(ScanCaptureActivity.class, intent).setup().get();
        showCamera(code);
        // The scanner's own result code and data go back to the screen, so a cancelled scan
        // reaches it as cancelled.
        shadowOf(activity).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return scanner;
    }

    @Test
    public void worksTheConsignmentFromLoadingToSigning() throws Exception {
        JSONObject consignment = grab();
        String id = consignment.getString("ConsignmentId");

        OrderOptions2Activity loading = open(id, 5);
        assertEquals("装车确认", title(loading));
        scan(loading, R.id.options_scan_code, TICKET);
        assertEquals("31.5", text(loading, R.id.options_edt_goods_weight));
        pickPicture(loading, R.id.options_exception_pic, 0);
        // The agreement box must be ticked, or loading is refused.
        tap(loading, R.id.register_checkbox);
        tap(loading, R.id.loading_btn_confirm);
        assertEquals(3, consignment.getIntValue("TransportStatus"));
        // The net weight stored is the one read from the ticket, 31.5.
        assertEquals(31.5, consignment.getDoubleValue("truck_NetWeight"), 0);
        assertEquals(1, consignment.getJSONArray("LoadPictures").size());
        assertEquals(Activity.RESULT_OK, shadowOf(loading).getResultCode());
        assertTrue(loading.isFinishing());

        OrderOptions2Activity arrival = open(id, 5);
        assertEquals("到站确认", title(arrival));
        pickPicture(arrival, R.id.options_exception_pic, 0);
        tap(arrival, R.id.loading_btn_confirm);
        assertEquals(4, consignment.getIntValue("TransportStatus"));
        assertTrue(arrival.isFinishing());

        OrderOptions2Activity signing = open(id, 5);
        assertEquals("卸车确认", title(signing));
        String bill = text(signing, R.id.options_edt_goods_weight_arrive);
        // The screen fills in a 20-character sign number, which the backend then keeps as
        // SignNumber.
        assertEquals(20, bill.length());
        // A lone dot is not taken as a weight above zero, so the confirm is refused.
        type(signing, R.id.options_truck_sign_weight_arrive, ".");
        tap(signing, R.id.arrive_btn_confirm);
        assertEquals("卸车重量必须大于0", toast());
        type(signing, R.id.options_truck_sign_weight_arrive, "31.2");
        pickPicture(signing, R.id.options_exception_pic_arrive, 0);
        tap(signing, R.id.arrive_btn_confirm);
        assertEquals(5, consignment.getIntValue("TransportStatus"));
        assertEquals(bill, consignment.getString("SignNumber"));
        assertEquals(31.2, consignment.getDoubleValue("sign_NetWeight"), 0);
        assertTrue(signing.isFinishing());
    }

    @Test
    public void resubmitsASignTheCarrierSentBack() {
        JSONObject returned = returned();
        OrderOptions2Activity activity = open(returned.getString("ConsignmentId"), 1000);
        assertEquals("重新上传", title(activity));
        // The reason line shows the carrier's reason for sending the sign back.
        assertEquals("打回原因：磅单照片不清晰，请重新上传", text(activity, R.id.return_tv_reason));
        assertEquals(returned.getString("SignNumber"), text(activity, R.id.return_edt_sin_num));
        type(activity, R.id.return_edt_sin_weight_num, "30.8");
        tap(activity, R.id.resign_btn_confirm);
        // Resubmitting sets ReceiptStatus from 5 back to 1.
        assertEquals(1, returned.getIntValue("ReceiptStatus"));
        assertEquals(30.8, returned.getDoubleValue("sign_NetWeight"), 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aReturnedOrdersPictureGoesToTheListTapped() throws Exception {
        JSONObject returned = returned();
        OrderOptions2Activity activity = open(returned.getString("ConsignmentId"), 1000);
        // A sent-back consignment starts with one load and one sign picture; tapping tile 1 of the
        // load list adds a second load picture and leaves the sign list alone.
        pickPicture(activity, R.id.return_rv_load, 1);
        assertEquals(2, activity.getLoadPicPaths().size());
        assertEquals(1, activity.getSignPicPaths().size());
        String signed = activity.getSignPicPaths().get(0);
        // Tile 0 of the sign list holds its picture, so this pick replaces it and the count stays
        // 1.
        pickPicture(activity, R.id.return_rv_sin, 0);
        assertEquals(1, activity.getSignPicPaths().size());
        assertNotEquals(signed, activity.getSignPicPaths().get(0));
        assertEquals(2, activity.getLoadPicPaths().size());
    }

    @Test
    public void loadingIsRefusedUntilWeightPictureAndAgreementAreGiven() throws Exception {
        JSONObject consignment = grab();
        OrderOptions2Activity activity = open(consignment.getString("ConsignmentId"), 5);
        EditText weight = activity.findViewById(R.id.options_edt_goods_weight);
        TextView confirm = activity.findViewById(R.id.loading_btn_confirm);

        // Setting the text alone sets off the range check: 120 is refused and the field is emptied
        // without any tap.
        weight.setText("120");
        assertEquals("装车重量超出范围,请重新输入", toast());
        assertEquals("", weight.getText().toString());
        // The checks come in order: weight, then picture, then agreement, each answered with its
        // own toast.
        tap(confirm);
        assertEquals("请扫码或填写装车重量！", toast());
        weight.setText("30");
        tap(confirm);
        assertEquals("请上传图片！", toast());
        pickPicture(activity, R.id.options_exception_pic, 0);
        tap(confirm);
        assertEquals("请同意托运协议！", toast());
        // None of the refused confirms moves the grabbed consignment off status 70.
        assertEquals(70, consignment.getIntValue("TransportStatus"));
    }

    @Test
    public void aCodeThatIsNoWeighbridgeTicketGivesNoWeight() throws Exception {
        OrderOptions2Activity activity = open(grab().getString("ConsignmentId"), 5);
        // A link is no ticket JSON, so the scanner finishes cancelled and no weight reaches the
        // screen.
        ScanCaptureActivity scanner = scan(activity, R.id.options_scan_code, "https://web.example/OrderProcess/Index");
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        assertEquals("二维码格式不正确", toast());
        assertEquals("", text(activity, R.id.options_edt_goods_weight));
    }

    /** Shows the open scanner's camera a frame (NV21) holding {@code text} as a QR code. */
    static void showCamera(String text) throws Exception {
        Camera camera = CameraManager.get().getCamera();
        // The code is encoded at exactly the preview size, so each frame pixel maps to one matrix
        // cell.
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // An NV21 frame holds a full-size luminance plane and a chroma plane half that size; at
        // 640 by 480 that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma; the luminance bytes are all overwritten below, so the frame is
        // greyscale and only brightness carries the code.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Luminance is stored row by row: a dark module becomes 0 and a light one 255.
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        // Idling the main looper lets the decode result reach the scanner before the caller reads
        // its result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
