/*
 * Checks that cardgameConfigService.getOtherStrToInt reads a string under the config's "Other"
 * object as an int. The tests set the config by assigning parsed JSON directly.
 */
package com.cymetec.service;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson2.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class cardgameConfigServiceTest {
    @Test
    public void otherNumbersThatAreMissingOrNotNumbersGiveZero() {
        cardgameConfigService service = new cardgameConfigService();
        // "1" parses to 1, while the non-numeric "yes" gives 0 instead of an exception.
        service.config = JSON.parseObject("{\"Other\":{\"on\":\"1\",\"bad\":\"yes\"}}");
        assertEquals(1, service.getOtherStrToInt("on"));
        assertEquals(0, service.getOtherStrToInt("bad"));
        cardgameConfigService noOther = new cardgameConfigService();
        // A config with no "Other" object also gives 0.
        noOther.config = JSON.parseObject("{}");
        assertEquals(0, noOther.getOtherStrToInt("on"));
    }
}
