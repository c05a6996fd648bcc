package com.ixlerex.cardriver.account;

import static com.ixlerex.cardriver.account.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ixlerex.cardriver.R;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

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

        tap(info, R.id.common_activity_user_ll_photo);
        pick(info, "head.png");
        String photo = account().getString("Photo");
        assertTrue(photo, photo.endsWith(".png") && photo.contains("/upload/"));
        assertEquals("个人信息更新成功", toast());
        assertEquals(photo, AccountCache.getAccountInfo().getData().getPhoto());
    }
}
