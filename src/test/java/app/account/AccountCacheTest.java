/*
 * Checks that AccountCache, which reads its record from SpUtils under "account_info", turns stored
 * text that is not valid JSON into a null account and an empty user name.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import app.util.SpUtils;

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

    @Test
    public void unreadableAccountGivesNullAndAnEmptyName() {
        // "{broken" opens an object it never closes, so parsing has to fail.
        SpUtils.putString("account_info", "{broken");
        assertNull(AccountCache.getAccountInfo());
        assertEquals("", AccountCache.getUserName());
    }
}
