/*
 * Base class for SDK adapters. It gives them the activity and application held by AdManager, plus
 * empty lifecycle hooks that subclasses override as needed. It also keeps init state, a channel
 * string, parsed JSON parameters and a debug flag for subclasses.
 */
package com.cymetec.adapter;

import app.core.AdManager;

import app.util.StringUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.alibaba.fastjson2.JSONObject;

public abstract class AdapterBase extends LibraryBase {

    protected boolean isInit = false;

    protected String mParameterChannel = "";

    private String mParameter = "";

    protected JSONObject mParaObject;
    protected boolean _isDebug;

    public JSONObject paraObject(){
        return mParaObject;
    }

    /**
     * The result is built once and cached. With mParameterChannel "gp" it returns "_gp"; with an
     * empty channel it returns "_". Because the cached value is then non-empty, later changes to
     * the channel are not picked up.
     */
    public String getParameterChannel()
    {
        if(StringUtil.isNullOrEmpty(mParameter))
        {
            mParameter = "_" + mParameterChannel;
        }
        return mParameter;
    }

    public Activity getActivity() {
        return AdManager.getInstance().getActivity();
    }

    public Application getApplication() {
        return AdManager.getInstance().application;
    }

    /**
     * By default this only runs initActivity, so a subclass overriding initActivity gets that code
     * run here.
     */
    public void initInternalLibraryHasExecution()
    {
        initActivity();
    }
    public void initApplication()
    {

    }

    public void initActivity()
    {

    }

    public void initSdk() {

    }

    public void init() {

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onNewIntent(Intent intent) {

    }

    public void myHandleMessage(Message msg) {
    }

    public void handlePushData(boolean foreground)
    {

    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onResume(Bundle parameter) {
    }

    public void onDestroy() {

    }

    public void onStart() {

    }

    public void onStop() {

    }
}
