/*
 * Opens the progress screen for the demo driver's first consignment and checks that its list
 * mirrors that consignment's TracingList. It then follows the title bar's right action to the QR
 * screen. ZXing decodes the QR bitmap, which must carry the same URL that the screen shows as text
 * and copies to the clipboard. So the text, the picture and the clipboard are all held to one
 * string.
 */
package com.ixlerex.cardriver.orders;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.QRCodeResultActivity;
import com.ixlerex.cardriver.activity.options.OrderTaskProgressActivity;
import com.seldato.commoncores.widgets.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** A waybill's progress, as the detail and mine screens open it, shared as a QR code. */
@RunWith(RobolectricTestRunner.class)
public class OrderTaskProgressActivityTest {

    @Test
    public void showsTheProgressAndSharesItAsAQrCode() throws Exception {
        freshStart();
        logIn();
        JSONObject consignment = Backend.consignments(DEMO_PHONE).get(0);
        String id = consignment.getString("ConsignmentId");
        JSONArray tracing = consignment.getJSONArray("TracingList");
        // The screen is given only the consignment id, under the custom_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderTaskProgressActivity.class).putExtra("custom_id", id);
        OrderTaskProgressActivity progress = Robolectric.buildActivity(OrderTaskProgressActivity.class, intent).setup().get();
        answered();

        RecyclerView rows = progress.findViewById(R.id.common_recycle);
        // The row count must equal the tracing list's size, and the top row's title must be the
        // first tracing entry's status text. So the list keeps the server's order, with entry 0 on
        // top.
        assertEquals(tracing.size(), rows.getAdapter().getItemCount());
        TextView newest = rows.getChildAt(0).findViewById(R.id.item_progress_current_title);
        assertEquals(tracing.getJSONObject(0).getString("TransportStatus_str"), newest.getText().toString());

        tap(((TitleBar) progress.findViewById(R.id.common_title_bar)).rightLayout);
        QRCodeResultActivity qr = next(QRCodeResultActivity.class);
        // The expected URL joins a fixed page address and the consignment id.
        String url = "https://web.example/OrderProcess/Index?cosignmentId=" + id;
        assertEquals(url, text(qr, R.id.qr_code_tv_url));
        // The image view's drawable must be a BitmapDrawable for this cast. Its pixels are copied
        // row by row, with a stride equal to the width, into the ARGB array that
        // RGBLuminanceSource reads.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_code_logo)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns luminance into black and white before QRCodeReader decodes it.
        // decode throws if it finds no code, which fails the test.
        assertEquals(url, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        // The copy button must put the same URL into the first item of the clipboard's primary
        // clip.
        tap(qr, R.id.qr_code_tv_url_copy);
        ClipboardManager clipboard = (ClipboardManager) qr.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
