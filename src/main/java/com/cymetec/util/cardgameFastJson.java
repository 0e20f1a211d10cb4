/*
 * Pools a task that carries one fastjson2 JSONObject, created with the instance and visible only
 * inside this package.
 */
package com.cymetec.util;

import com.alibaba.fastjson2.JSONObject;

import pooling.PoolTask;

public class cardgameFastJson extends PoolTask {
    JSONObject fastJson = new JSONObject();
}
