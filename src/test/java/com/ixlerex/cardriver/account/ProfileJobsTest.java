package com.ixlerex.cardriver.account;

import static com.ixlerex.cardriver.account.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.activity.AuthenticationCarActivity;
import com.ixlerex.cardriver.activity.AuthenticationResourceActivity;
import com.ixlerex.cardriver.activity.ImageDisplayActivity;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.UserInfoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;

import app.account.AccountCache;
import backend.Backend;

/** The driver's own data: profile photo, identity and vehicle authentication. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void setUp() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** What the picture picker hands back for one photo on Android 10 and later: its file, compressed. */
    static Intent picked(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), Files.readAllBytes(new File("src/main/res/drawable/driver_default_head.png").toPath()));
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/1");
        media.setRealPath(file.getPath());
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        return PictureSelector.putIntentResult(result);
    }

    /** Answers the picture picker that {@code screen} opened with one photo. */
    static void pick(Activity screen, String name) throws Exception {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (shadowOf(screen).getNextStartedActivityForResult() != null) ;
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, picked(name));
        settle();
    }

    @Test
    public void aPickedPhotoIsUploadedAndSavedToTheAccount() throws Exception {
        MainActivity home = mine();
        tap(home, R.id.mine_ll_head);
        UserInfoActivity info = follow(UserInfoActivity.class);
        assertEquals(account().getString("Name"), text(info, R.id.common_activity_user_name));
        assertEquals(PHONE, text(info, R.id.common_activity_user_tel));

        pause();
        tap(info, R.id.common_activity_user_ll_photo);
        pick(info, "head.png");
        String photo = account().getString("Photo");
        assertTrue(photo, photo.endsWith(".png") && photo.contains("/upload/"));
        assertEquals("个人信息更新成功", toast());
        assertEquals(photo, AccountCache.getAccountInfo().getData().getPhoto());
    }

    /** The picker opens once in 800 ms at most, as fast as a finger can tap again. */
    static void pause() throws InterruptedException {
        Thread.sleep(850);
    }

    /** Chooses 相册 in the camera-or-album dialog that a picture slot opens, and answers the picker. */
    static void pickFromAlbum(Activity screen, String name) throws Exception {
        pause();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        pick(screen, name);
    }

    /** Taps the item {@code text} of the bottom sheet or popup that is showing. */
    static void choose(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void plate(String province, String rest) {
        android.view.View keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        if (!province.isEmpty()) tap(keyboard, province);
        for (char key : rest.toCharArray()) tap(keyboard, String.valueOf(key));
        tap(keyboard.findViewById(R.id.common_plate_number_tv_confirm));
    }

    @Test
    public void aNewVehicleIsSubmittedWithPlateDictionaryEntriesAndPhotos() throws Exception {
        account().getJSONArray("Vehicles").clear();
        MainActivity home = mine();
        assertEquals("未认证", text(home, R.id.mine_tv_car_status));
        tap(home, R.id.mine_ll_car_authentication);
        AuthenticationCarActivity car = follow(AuthenticationCarActivity.class);

        tap(car, R.id.car_driving_licence);
        pickFromAlbum(car, "licence.png");
        tap(car, R.id.car_road_licence);
        pickFromAlbum(car, "road.png");
        tap(car, R.id.car_number);
        plate("冀", "J23456");
        assertEquals("冀J23456", text(car, R.id.car_number));
        tap(car, R.id.car_tv_type);
        choose("厢式货车");
        tap(car, R.id.car_license_type);
        choose("大型汽车号牌");
        tap(car, R.id.car_tv_license_color);
        choose("黄色");
        type(car, R.id.car_weight_can, "31.5");
        type(car, R.id.car_license_number, "130100123456");
        tap(car.findViewById(R.id.resource_titleBar), "提交认证");

        assertTrue(car.isFinishing());
        JSONObject vehicle = account().getJSONArray("Vehicles").getJSONObject(0);
        assertEquals("冀J23456", vehicle.getString("PlateNumber"));
        assertEquals("H02", vehicle.getString("VehicleType"));
        assertEquals("01", vehicle.getString("LicensePlateTypeCode"));
        assertEquals("2", vehicle.getString("PlateColor"));
        assertEquals(1, vehicle.getIntValue("AppStatus"));
    }

    @Test
    public void anApprovedVehicleIsReadOnlyAFailedOneIsResubmitted() {
        MainActivity home = mine();
        tap(home, R.id.mine_ll_car_authentication);
        AuthenticationCarActivity approved = follow(AuthenticationCarActivity.class);
        assertEquals("冀J12345", text(approved, R.id.car_number));
        assertEquals("黄色", text(approved, R.id.car_tv_license_color));
        assertTrue(approved.findViewById(R.id.title_bar_right_tv).getVisibility() != android.view.View.VISIBLE);
        tap(approved, R.id.car_road_licence);
        assertEquals(1, started(ImageDisplayActivity.class).getIntExtra("image_index", 0));

        JSONObject vehicle = account().getJSONArray("Vehicles").getJSONObject(0);
        vehicle.put("AppStatus", 2);
        vehicle.put("failReason", "道路运输证照片不清晰");
        backHome();
        tap(home, R.id.mine_ll_car_authentication);
        AuthenticationCarActivity failed = follow(AuthenticationCarActivity.class);
        assertEquals("认证失败(原因):道路运输证照片不清晰", text(failed, R.id.tv_reason));
        type(failed, R.id.car_weight_can, "35");
        tap(failed.findViewById(R.id.resource_titleBar), "重新提交");
        assertTrue(failed.isFinishing());
        assertEquals(1, account().getJSONArray("Vehicles").size());
        assertEquals(35.0, vehicle.getDoubleValue("TonnageDWT"), 0);
        assertEquals("01", vehicle.getString("LicensePlateTypeCode"));
        assertEquals(1, vehicle.getIntValue("AppStatus"));
    }

    @Test
    public void theVehicleFormRefusesMissingOrMalformedEntries() throws Exception {
        account().getJSONArray("Vehicles").clear();
        tap(mine(), R.id.mine_ll_car_authentication);
        AuthenticationCarActivity car = follow(AuthenticationCarActivity.class);
        android.view.View submit = car.findViewById(R.id.ll_title_right);
        assertEquals("提交认证", text(car, R.id.title_bar_right_tv));
        tap(submit);
        assertEquals("请上传行驶证照片", toast());
        tap(car, R.id.car_driving_licence);
        pickFromAlbum(car, "licence.png");
        tap(car, R.id.car_road_licence);
        pickFromAlbum(car, "road.png");
        tap(car, R.id.car_number);
        plate("冀", "J2345");
        tap(submit);
        assertEquals("车牌号码格式不正确", toast());
        tap(car, R.id.car_number);
        plate("", "6");
        tap(submit);
        assertEquals("请选择车辆类型", toast());
        tap(car, R.id.car_tv_type);
        choose("牵引车");
        tap(car, R.id.car_license_type);
        choose("挂车号牌");
        tap(car, R.id.car_tv_license_color);
        choose("蓝色");
        tap(submit);
        assertEquals("请填写车辆载重", toast());
        type(car, R.id.car_weight_can, "40");
        type(car, R.id.car_license_number, "130100");
        tap(submit);
        assertEquals("请填写正确的道路运输证号", toast());
        assertTrue(account().getJSONArray("Vehicles").isEmpty());
    }

    @Test
    public void identityIsSubmittedWithNameIdNumberSexLicenceClassAndPhotos() throws Exception {
        account().remove("AuditInfo");
        MainActivity home = mine();
        assertEquals("未认证", text(home, R.id.mine_tv_resource_status));
        tap(home, R.id.mine_ll_resource_authentication);
        AuthenticationResourceActivity identity = follow(AuthenticationResourceActivity.class);
        int[] slots = {R.id.resource_iv_idCard_front, R.id.resource_iv_idCard_reverse, R.id.resource_iv_driving_licence, R.id.resource_iv_driving_job};
        for (int slot : slots) {
            tap(identity, slot);
            pickFromAlbum(identity, "slot" + slot + ".png");
        }
        type(identity, R.id.resource_edt_name, "李卫东");
        type(identity, R.id.resource_edt_idCard, "13090319900101123X");
        tap(identity, R.id.resource_tv_sex);
        choose("男");
        tap(identity, R.id.resource_tv_car);
        choose("B2");
        tap(identity.findViewById(R.id.resource_titleBar), "提交认证");

        assertTrue(identity.isFinishing());
        JSONObject audit = account().getJSONObject("AuditInfo");
        assertEquals(1, audit.getIntValue("AuditStatus"));
        assertEquals("李卫东", account().getString("Name"));
        assertEquals("B2", audit.getString("DriverLicenseType"));
        assertTrue(audit.getString("InductionCertificate").contains("/upload/"));
    }
}
