package com.ixlerex.cardriver.account;

import static com.ixlerex.cardriver.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.AuthenticationCarActivity;
import com.ixlerex.cardriver.activity.AuthenticationResourceActivity;
import com.ixlerex.cardriver.activity.ImageDisplayActivity;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.UserInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.alibaba.fastjson.JSONObject;

import app.account.AccountCache;

/** The driver's own data: profile photo, identity and vehicle authentication. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void setUp() throws Exception {
        freshStart();
        logIn();
        allowCamera();
    }

    @Test
    public void aPickedPhotoIsUploadedAndSavedToTheAccount() throws Exception {
        MainActivity home = mine();
        tap(home, R.id.mine_ll_head);
        UserInfoActivity info = next(UserInfoActivity.class);
        assertEquals(account().getString("Name"), text(info, R.id.common_activity_user_name));
        assertEquals(DEMO_PHONE, text(info, R.id.common_activity_user_tel));

        // Waits out the picker's 800 ms reopen guard, left by any earlier pick, before the tap
        // opens the picker.
        pickerReady();
        tap(info, R.id.common_activity_user_ll_photo);
        pick(info);
        String photo = account().getString("Photo");
        // The server keeps the upload under /upload/, with the picked file's .png suffix.
        assertTrue(photo, photo.endsWith(".png") && photo.contains("/upload/"));
        assertEquals("个人信息更新成功", toast());
        // The cached account info must hold the same photo path as the server.
        assertEquals(photo, AccountCache.getAccountInfo().getData().getPhoto());
    }

    /**
     * Taps each key on the popup keyboard, then its confirm button. An empty province skips the
     * province key; plate("", "6") uses this to add to what was typed before.
     */
    static void plate(String province, String rest) {
        android.view.View keyboard = popup();
        if (!province.isEmpty()) tap(keyboard, province);
        for (char key : rest.toCharArray()) tap(keyboard, String.valueOf(key));
        tap(keyboard.findViewById(R.id.common_plate_number_tv_confirm));
    }

    @Test
    public void aNewVehicleIsSubmittedWithPlateDictionaryEntriesAndPhotos() throws Exception {
        // With Vehicles cleared, the driver counts as having no authenticated vehicle.
        account().getJSONArray("Vehicles").clear();
        MainActivity home = mine();
        assertEquals("未认证", text(home, R.id.mine_tv_car_status));
        tap(home, R.id.mine_ll_car_authentication);
        AuthenticationCarActivity car = next(AuthenticationCarActivity.class);

        tap(car, R.id.car_driving_licence);
        pickFromAlbum(car);
        tap(car, R.id.car_road_licence);
        pickFromAlbum(car);
        tap(car, R.id.car_number);
        plate("冀", "J23456");
        assertEquals("冀J23456", text(car, R.id.car_number));
        tap(car, R.id.car_tv_type);
        inDialog("厢式货车");
        tap(car, R.id.car_license_type);
        inDialog("大型汽车号牌");
        tap(car, R.id.car_tv_license_color);
        inDialog("黄色");
        type(car, R.id.car_weight_can, "31.5");
        type(car, R.id.car_license_number, "130100123456");
        // The title bar's submit button is found by its text.
        tap(car.findViewById(R.id.resource_titleBar), "提交认证");

        assertTrue(car.isFinishing());
        JSONObject vehicle = account().getJSONArray("Vehicles").getJSONObject(0);
        assertEquals("冀J23456", vehicle.getString("PlateNumber"));
        // Dialog choices are stored as codes, not as their shown labels.
        assertEquals("H02", vehicle.getString("VehicleType"));
        assertEquals("01", vehicle.getString("LicensePlateTypeCode"));
        assertEquals("2", vehicle.getString("PlateColor"));
        // A new submission is stored with AppStatus 1.
        assertEquals(1, vehicle.getIntValue("AppStatus"));
    }

    @Test
    public void anApprovedVehicleIsReadOnlyAFailedOneIsResubmitted() {
        tap(mine(), R.id.mine_ll_car_authentication);
        AuthenticationCarActivity approved = next(AuthenticationCarActivity.class);
        // The seed's vehicle is approved: its fields are shown and the title bar offers no submit
        // button.
        assertEquals("冀J12345", text(approved, R.id.car_number));
        assertEquals("黄色", text(approved, R.id.car_tv_license_color));
        assertTrue(approved.findViewById(R.id.title_bar_right_tv).getVisibility() != android.view.View.VISIBLE);
        tap(approved, R.id.car_road_licence);
        // The road licence is the second picture, so the viewer opens at index 1.
        assertEquals(1, started(ImageDisplayActivity.class).getIntExtra("image_index", 0));

        JSONObject vehicle = account().getJSONArray("Vehicles").getJSONObject(0);
        // Turns the seed's vehicle into a failed one with a reason, which the form then shows.
        vehicle.put("AppStatus", 2);
        vehicle.put("failReason", "道路运输证照片不清晰");
        tap(mine(), R.id.mine_ll_car_authentication);
        AuthenticationCarActivity failed = next(AuthenticationCarActivity.class);
        assertEquals("认证失败(原因):道路运输证照片不清晰", text(failed, R.id.tv_reason));
        type(failed, R.id.car_weight_can, "35");
        tap(failed.findViewById(R.id.resource_titleBar), "重新提交");
        assertTrue(failed.isFinishing());
        // Still one vehicle, and the object read earlier now has the new tonnage, its plate type
        // code kept and AppStatus back to 1. So resubmitting updates the existing entry.
        assertEquals(1, account().getJSONArray("Vehicles").size());
        assertEquals(35.0, vehicle.getDoubleValue("TonnageDWT"), 0);
        assertEquals("01", vehicle.getString("LicensePlateTypeCode"));
        assertEquals(1, vehicle.getIntValue("AppStatus"));
    }

    @Test
    public void theVehicleFormRefusesMissingOrMalformedEntries() throws Exception {
        account().getJSONArray("Vehicles").clear();
        tap(mine(), R.id.mine_ll_car_authentication);
        AuthenticationCarActivity car = next(AuthenticationCarActivity.class);
        android.view.View submit = car.findViewById(R.id.ll_title_right);
        assertEquals("提交认证", text(car, R.id.title_bar_right_tv));
        // With nothing filled in, the first refusal asks for the driving licence photo.
        tap(submit);
        assertEquals("请上传行驶证照片", toast());
        tap(car, R.id.car_driving_licence);
        pickFromAlbum(car);
        tap(car, R.id.car_road_licence);
        pickFromAlbum(car);
        tap(car, R.id.car_number);
        // Five characters after the province, one short, so the plate format check fails.
        plate("冀", "J2345");
        tap(submit);
        assertEquals("车牌号码格式不正确", toast());
        tap(car, R.id.car_number);
        // Adds the sixth character. The next refusal is about the vehicle type, so the plate now
        // passes.
        plate("", "6");
        tap(submit);
        assertEquals("请选择车辆类型", toast());
        tap(car, R.id.car_tv_type);
        inDialog("牵引车");
        tap(car, R.id.car_license_type);
        inDialog("挂车号牌");
        tap(car, R.id.car_tv_license_color);
        inDialog("蓝色");
        tap(submit);
        assertEquals("请填写车辆载重", toast());
        type(car, R.id.car_weight_can, "40");
        // Six digits, where the accepted number had twelve.
        type(car, R.id.car_license_number, "130100");
        tap(submit);
        assertEquals("请填写正确的道路运输证号", toast());
        // None of the refused submissions stored a vehicle.
        assertTrue(account().getJSONArray("Vehicles").isEmpty());
    }

    @Test
    public void identityIsSubmittedWithNameIdNumberSexLicenceClassAndPhotos() throws Exception {
        account().remove("AuditInfo");
        MainActivity home = mine();
        assertEquals("未认证", text(home, R.id.mine_tv_resource_status));
        tap(home, R.id.mine_ll_resource_authentication);
        AuthenticationResourceActivity identity = next(AuthenticationResourceActivity.class);
        // The four picture slots, each filled from the album in turn.
        int[] slots = {R.id.resource_iv_idCard_front, R.id.resource_iv_idCard_reverse, R.id.resource_iv_driving_licence, R.id.resource_iv_driving_job};
        for (int slot : slots) {
            tap(identity, slot);
            pickFromAlbum(identity);
        }
        type(identity, R.id.resource_edt_name, "李卫东");
        // 18 characters, the last of them an X.
        type(identity, R.id.resource_edt_idCard, "13090319900101123X");
        tap(identity, R.id.resource_tv_sex);
        inDialog("男");
        tap(identity, R.id.resource_tv_car);
        inDialog("B2");
        tap(identity.findViewById(R.id.resource_titleBar), "提交认证");

        assertTrue(identity.isFinishing());
        JSONObject audit = account().getJSONObject("AuditInfo");
        // AuditStatus 1 after submission, and the typed name replaces the account's Name.
        assertEquals(1, audit.getIntValue("AuditStatus"));
        assertEquals("李卫东", account().getString("Name"));
        assertEquals("B2", audit.getString("DriverLicenseType"));
        // The last slot's picture is stored as an uploaded path.
        assertTrue(audit.getString("InductionCertificate").contains("/upload/"));
    }
}
