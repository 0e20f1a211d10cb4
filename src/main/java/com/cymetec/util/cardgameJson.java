/*
 * Pools a task that carries one org.json JSONObject, created with the instance and visible only
 * inside this package.
 */
package com.cymetec.util;

import pooling.PoolTask;

import org.json.JSONObject;

public class cardgameJson extends PoolTask {
    JSONObject json = new JSONObject();
}
