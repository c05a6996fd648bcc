/*
 * Pins down NumberUtils' validators and formatters with sample inputs: identity card numbers,
 * passwords, Chinese names, rounding, decimal formatting, and picking parts of a "/"-separated
 * address. isValidPassword reports a refusal as a toast, so the toast library is set up first and
 * ShadowToast reads back the latest text.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hjq.toast.ToastUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumberUtilsTest {

    @Before
    public void setUp() {
        // as AppInitializer.init does at the app's start
        ToastUtils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void idCardNeedsItsCheckCharacterAndARealBirthDate() {
        // Either case of X is accepted as the check character.
        assertTrue(NumberUtils.isValidIdCard("11010519491231002X"));
        assertTrue(NumberUtils.isValidIdCard("11010519491231002x"));
        assertTrue(NumberUtils.isValidIdCard("440300199001011238"));
        // The same digits as the valid number above except the last, so only the check character
        // is wrong.
        assertFalse(NumberUtils.isValidIdCard("440300199001011237"));
        // The birth date 19900230 has the right shape, but February has no 30th.
        assertFalse(NumberUtils.isValidIdCard("440300199002301234"));
        assertFalse(NumberUtils.isValidIdCard("44030019900101123"));
    }

    @Test
    public void aShortPasswordIsRefusedWithTheHint() {
        assertTrue(NumberUtils.isValidPassword("abc123"));
        assertFalse(NumberUtils.isValidPassword("12345"));
        assertEquals("密码最少6位数", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namesAreChineseCharactersWithAnOptionalDot() {
        assertTrue(NumberUtils.isChineseName("张三"));
        assertTrue(NumberUtils.isChinese("买买提·艾力"));
        assertFalse(NumberUtils.isChineseName("张3"));
        assertFalse(NumberUtils.isChineseName("Tom"));
        assertFalse(NumberUtils.isChinese(""));
    }

    @Test
    public void amountsRoundHalfUpAndAddressesKeepTheirFirstTwoParts() {
        // A delta of 0 requires exactly 2.35, the half-up result for a third decimal of 5.
        assertEquals(2.35, NumberUtils.round(2.345, 2), 0);
        // Trailing zeros are kept to the requested scale.
        assertEquals("3900.00", NumberUtils.formatDecimal(32.5 * 120, 2));
        assertEquals("9.6", NumberUtils.formatDecimal(9600 / 1000.0, 1));
        // Parts 1 to 2, counted from 1, are joined back with the separator.
        assertEquals("山东省/济南市", NumberUtils.getSegment("山东省/济南市/历下区", "/", 1, 2));
        assertEquals("山东省", NumberUtils.splitPart("山东省", "/", 1, 2));
        assertEquals("", NumberUtils.joinSplitRange(null, "/", 1, 2));
    }
}
