package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.util.SpUtils;

import com.ixlerex.cardriver.bean.AccountInfo;
import com.ixlerex.cardriver.bean.DictionaryData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountCacheTest {

    @Before
    public void setUp() {
        SpUtils.init(RuntimeEnvironment.getApplication());
    }

    static AccountInfo account(String name) {
        AccountInfo info = new AccountInfo();
        info.setSuccess(true);
        AccountInfo.DataBean data = new AccountInfo.DataBean();
        data.setName(name);
        info.setData(data);
        return info;
    }

    @Test
    public void savedAccountIsReadBackAndANullOneKeepsIt() {
        assertNull(AccountCache.getAccountInfo());
        assertNull(AccountCache.getUserName());
        AccountCache.saveAccountInfo(account("张三"));
        AccountCache.saveAccountInfo(null);
        assertEquals("张三", AccountCache.getAccountInfo().getData().getName());
        assertEquals("张三", AccountCache.getUserName());
    }

    @Test
    public void unreadableAccountGivesNullAndAnEmptyName() {
        SpUtils.putString("account_info", "{broken");
        assertNull(AccountCache.getAccountInfo());
        assertEquals("", AccountCache.getUserName());
    }

    @Test
    public void dictionariesGoToTheKeyOfTheirType() {
        assertTrue(AccountCache.getCarTypes().isEmpty());
        assertNull(AccountCache.getCarColors());
        DictionaryData yellow = new DictionaryData();
        yellow.setCode("2");
        yellow.setContent("黄色");
        AccountCache.saveDictionary(1, List.of(yellow));
        AccountCache.saveDictionary(5, List.of(new DictionaryData(), new DictionaryData()));
        assertEquals("黄色", AccountCache.getCarColors().get(0).getContent());
        assertEquals(2, AccountCache.getCarTypes().size());
        assertNull(AccountCache.getCarLicenseTypes());
    }
}
