/*
 * Adapter base whose config-driven ad hooks do nothing and report that no ad is available.
 * Subclasses override them to show, load, check or close ads described by a cardgameAdParam, and
 * the deprecated tag-based overloads behave the same way.
 */
package com.cymetec.ad.base;

import com.cymetec.ad.data.cardgameAdParam;
import com.cymetec.adapter.AdapterBase;

public class cardgameAdSimpleBase extends AdapterBase {
    public void closeConfigAd(cardgameAdParam param) { 

    } 
    public void onLoadConfigAd(cardgameAdParam param) { 
    } 
    /**
     * The default false means callers see no configured ad until a subclass overrides this check.
     */
    public boolean checkConfigAd(cardgameAdParam param) { 
        return false;
    } 
 
    public void showConfigAd(cardgameAdParam param) { 
    } 
    @Deprecated
    public boolean checkAD(int tag) { 
        return false;
    }
    @Deprecated
    public boolean checkAD(int tag, String scene) { 
    	return false;
    }
    @Deprecated
    public void closeAd(int tag) { 

    }  
    @Deprecated
    public void onLoadAD(int AdTypeTag, String loadtxt) { 
    

    }  
    @Deprecated
    public void showAd(int tag, String scene) {
    	
    }
    @Deprecated
    public void showAd(int tag, String scene, int t, int times) {
    	
    }
   public void showAd(cardgameAdParam adParam) {
    	
    }
}
