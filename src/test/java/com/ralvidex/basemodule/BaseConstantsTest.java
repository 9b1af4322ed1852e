package com.ralvidex.basemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.utils.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The configuration kept by BaseConstants: empty fallback, saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class BaseConstantsTest {

    @Test
    public void configFallsBackToEmptyAndIsReadBackOnceSaved() throws Exception {
        Field field = BaseConstants.class.getDeclaredField("baseSetInfo");
        field.setAccessible(true);
        BaseSetInfo before = (BaseSetInfo) field.get(null);
        try {
            // Nothing stored yet (fresh preferences): "{}" must give a usable config.
            field.set(null, null);
            BaseSetInfo empty = BaseConstants.getBaseSetInfo();
            assertNotNull(empty.getInfo().getInfo());
            assertNotNull(empty.getInfo().getUpInfo());

            BaseSetInfo saved = GsonUtils.fromJson(
                    "{\"info\":{\"info\":{\"phone\":\"123-4567\",\"weiXin\":\"wx_kf\"}}}", BaseSetInfo.class);
            BaseConstants.initBaseSetInfo(saved);
            field.set(null, null);
            BaseSetInfo read = BaseConstants.getBaseSetInfo();
            assertEquals("123-4567", read.getInfo().getInfo().getPhone());
            assertEquals("wx_kf", read.getInfo().getInfo().getWeiXin());
            assertEquals("123-4567", BaseConstants.getKfTell());
        } finally {
            // The field lives across the tests of a run: leave the config as it was.
            if (before != null) {
                BaseConstants.initBaseSetInfo(before);
            } else {
                field.set(null, null);
            }
        }
    }
}
