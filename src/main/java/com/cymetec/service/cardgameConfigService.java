/*
 * Loads an encoded config asset in onCreate, decodes it into a JSON object and serves lookups from
 * two of its sections. onCreate removes two characters from the asset text and Base64-decodes the
 * rest as UTF-8. It then drops an 8-character prefix and parses the remainder. parsed and
 * testIndex record how far the load got, and findConfigErrorLog reports that later. The
 * ParamKeyValue and Other sections are fetched lazily and cached, so getters called before a
 * successful onCreate return their defaults.
 */
package com.cymetec.service;

import app.util.AssetReader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.cymetec.util.debug.cardgameDebug;

import java.nio.charset.StandardCharsets;

public class cardgameConfigService {
    public JSONObject config;
    public JSONObject paramConfig;
    public JSONObject otherConfig;
    public boolean parsed = false;
    /**
     * Set to 1 after the asset is read and to 2 after parsing. It stays 1 if decoding or parsing
     * threw. onCreate never resets it, so on a fresh instance it is still 0 when the read itself
     * fails.
     */
    public int testIndex;
    public String assetName;

    /**
     * 初始化ConfigService,读入配置string
     * @param context the android context
     * @param assetName asset name
     */
    public void onCreate(Context context, String assetName) {
        parsed = false;
        this.assetName = assetName;
        String script_string = null;
        try {
            // The start time is used only for the elapsed-time debug log below.
            double startTime = System.currentTimeMillis();
            script_string = AssetReader.readAssetText(context, assetName);
            testIndex = 1;
            // An empty result is only logged and processing continues. For null, or text shorter
            // than 11 characters, the substring calls below throw, the outer catch logs the
            // exception and parsed stays false.
            if (TextUtils.isEmpty(script_string)) {
                cardgameDebug.LogE("card_common", new Exception("config json parse error content is empty"));
            }
            // drop the character at index 10 and the last character before decoding
            byte[] scriptbyte = (script_string.substring(0, 10) + script_string.substring(11, script_string.length() - 1)).getBytes();
            String decoded = null;
            byte[] result = null;
            try {
                try {
                    // If decoding throws, result stays null and new String throws. That is caught
                    // below, so decoded remains null, and the substring on it fails into the outer
                    // catch.
                    result = Base64.decode(scriptbyte, Base64.NO_WRAP);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                decoded = new String(result, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // the JSON starts after the first 8 decoded characters
            script_string = decoded.substring(8);
            // config is not cleared at the start of onCreate. After a failed reload the earlier
            // object stays, and the null check below does not log.
            config = JSON.parseObject(script_string);
            cardgameDebug.LogD("card_common", "time=", String.valueOf(System.currentTimeMillis() - startTime));
            parsed = true;
            testIndex = 2;
        } catch (Exception e) {
            cardgameDebug.LogE("card_common", new Exception("config json parse error:" + e.getMessage()));
        }
        if (config == null) {
            cardgameDebug.LogE("card_common", new Exception("config json parse error is null"));
        }
    }

    /**
     * Logs only when the last onCreate did not reach its end, with the asset name and the stage
     * from testIndex.
     */
    public void findConfigErrorLog() {
        if (!parsed) {
            cardgameDebug.LogE("card_common", new Exception("read String From Asset error:" + assetName + ", _testIdx = " + testIndex));
        }
    }

    /**
     * 获取ConfigService 保存的配置Object
     * @return config Object
     */
    public JSONObject getConfig() {
        return config;
    }

    /**
     * 获取Param里对应的string
     * @param key key
     * @return error return key
     */
    public String getParam(String key) {
        // The section is cached once found. While it is missing, the lookup is retried on every
        // call.
        if (paramConfig == null) {
            if (config != null) {
                paramConfig = config.getJSONObject("ParamKeyValue");
            } else {
                cardgameDebug.LogE("param object is null");
            }
        }
        String res = null;
        if (paramConfig != null && paramConfig.containsKey(key)) {
            res = paramConfig.getString(key);
            cardgameDebug.LogD("card_common", key, " = ", res);
        } else {
            cardgameDebug.LogW("card_common", key, " is not found!");
            // A missing key returns the key itself, so getParam("title") yields "title" when the
            // entry is absent. A value that equals its key looks the same as a missing entry.
            res = key;
        }
        return res;
    }

    /**
     * 获取other配置里的字符串
     * @param key key
     * @return 字符串
     */
    public String getOtherString(String key) {
        setOtherConfig();
        String result = "";
        if (otherConfig != null) {
            // Yields null for a key absent from the section, and "" only when the Other section
            // itself is unavailable.
            result = otherConfig.getString(key);
        }
        return result;
    }

    /**
     * 获取other配置里的boolean
     * @param key key
     * @return error return false
     */
    public boolean getOtherBool(String key) {
        setOtherConfig();
        String result = getOtherString(key);
        if (result != null) {
            // Only "true", ignoring case, gives true, so "" or "yes" give false.
            return Boolean.parseBoolean(result);
        }
        return false;
    }

    /**
     * 获取other配置里的字符串转int
     * @param key key
     * @return 值为null时返回0
     */
    public int getOtherStrToInt(String key) {
        String result = getOtherString(key);
        if (result != null) {
            // An empty string, which an absent Other section gives, or any non-numeric text gives
            // 0, as null does.
            try {
                return Integer.parseInt(result);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public int getOtherInteger(String key) {
        setOtherConfig();
        if (otherConfig != null) {
            // fastjson2 getIntValue gives 0 for a missing key, the same as when the section is
            // absent.
            return otherConfig.getIntValue(key);
        }
        return 0;
    }

    public void setOtherConfig() {
        // Once cached, the section is never looked up again, even if onCreate later loads a
        // different config.
        if (otherConfig == null) {
            if (config != null) {
                otherConfig = config.getJSONObject("Other");
                return;
            }
            cardgameDebug.LogE("other object is null");
        }
    }
}
