/*
 * Gathers device and app facts into static fields and helpers shared by the rest of the app. Most
 * state is cached lazily: prefs, packageInfo and appInfo are filled on first use from AdManager's
 * context and reused afterward, so calls made before that context exists return defaults or null.
 * The advertising ID moves through gaidState as getAdvertisingId starts an AdInitTask thread that
 * writes the result back here and into preferences. CPU count, maximum clock and total RAM are
 * read from /sys, /proc and ActivityManager, and getDeviceLevel combines them into a coarse
 * performance tier.
 */
package app.util;

import app.core.AdManager;

import com.cymetec.adapter.AdapterBase;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;

import com.cymetec.util.debug.cardgameDebug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;

public abstract class DeviceInfo {

	/**
	 * Filter id 0 keeps only entries named cpu followed by digits; getCpuCount uses it to count
	 * per-core directories when neither range file gives a count.
	 */
	public static final SystemFileFilter cpuDirFilter = new SystemFileFilter(0);

    public static DisplayMetrics displayMetrics;
    public static String gaid;
    /**
     * 0 means not requested, 1 a background fetch is running, 2 fetched and 3 failed;
     * getAdvertisingId starts a fetch only from 0.
     */
    public static int gaidState = 0;
    public static int versionCode = 0;
    /**
     * The initial "1" doubles as a not-loaded marker: getVersionName reloads package info while
     * the value still equals it.
     */
    public static String versionName = "1";
    public static String packageName;
    /**
     * Filled by loadAppInfo from a manifest meta-data entry; stays empty until that succeeds.
     */
    public static String channel = "";

    public static PackageInfo packageInfo;
    public static ApplicationInfo appInfo;
    
    public static SharedPreferences prefs;

    /**
     * Scans forward from index to the first run of ASCII digits and parses that run. It stops at
     * the first newline byte (10) or at the end of the array and returns -1 if no digit was found.
     * For example, the bytes "z\t: 1800.000\n" read from index 0 give 1800, because the run ends
     * at the dot. A run too long for int throws NumberFormatException, which getDeviceLevel
     * catches.
     */
    public static int parseFirstNumber(int index, byte[] chars) {
       while (index < chars.length) {
          byte current = chars[index];
          if (current == 10) {
             break;
          }

          if (Character.isDigit(current)) {
             int max = index + 1;

             while (max < chars.length && Character.isDigit(chars[max])) {
                max++;
             }

             return Integer.parseInt(new String(chars, index, max - index, StandardCharsets.UTF_8));
          }

          index++;
       }

       return -1;
    }

    /**
     * Reads only the first line of a sysfs range file and accepts only the exact form 0-N. A lone
     * "0" or a list such as "0-3,5" does not match and yields -1, as does any IOException.
     */
    public static int readCpuIndex(String cpu) {
        int retval = -1;
        InputStream stream = null;

        int count;
        try {
           stream = Files.newInputStream(Paths.get(cpu));

           BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
           String readLine = reader.readLine();
           reader.close();
           // Range "0-N" means N + 1 cpus
           if (readLine != null && readLine.matches("0-[\\d]+$")) {
              retval = Integer.parseInt(readLine.substring(2)) + 1;
           }

           count = retval;
        } catch (IOException ignore) {
           return -1;
        } finally {
           if (stream != null) {
              try {
                 stream.close();
              } catch (IOException ignore) {}
           }
        }

        return count;
    }
  
    /**
     * Tries the possible range first, then present, then counts cpuN entries in
     * /sys/devices/system/cpu. A null directory listing makes requireNonNull throw, which ends in
     * -1, the same as a SecurityException.
     */
    public static int getCpuCount()
    {
    	try 
    	{
			int result = readCpuIndex("/sys/devices/system/cpu/possible");
			if (result == -1) {
			   result = readCpuIndex("/sys/devices/system/cpu/present");
			}
			
			if (result == -1) {
		       File dir = new File("/sys/devices/system/cpu/");
		       File[] fileArray = dir.listFiles(cpuDirFilter);
		       return Objects.requireNonNull(fileArray).length;
			}
			
			return result;
			
		} catch (SecurityException e) 
    	{
		} catch (NullPointerException e) 
    	{
		}
		
		return -1;
    }
    
    /**
     * Lazily opens the preferences file named by the lib_save_file_name setting in mode 0
     * (private) and caches it. Without a context it logs an error and returns the cached instance,
     * which is null if none was opened yet, so callers must handle null.
     */
    public static SharedPreferences getPrefs() {
        AdManager manager = AdManager.getInstance();
        Context context = manager.context;
        if (context == null)
        {
        	Exception ee = new Exception("cardgameSetting mContext is null");
            cardgameDebug.LogE("card_common", ee);
        }
        
        if (prefs == null && context != null) {
        	prefs = context.getSharedPreferences(AdManager.getSettings().getOtherString("lib_save_file_name"), 0);
        }
        
        return prefs;
    }
    
    /**
     * Each put helper writes one key with apply(), which commits asynchronously, and silently does
     * nothing when getPrefs returns null.
     */
    public static void putStringPref(String key, String value) {
          SharedPreferences sp = getPrefs();
          if(sp != null)
          {
        	  SharedPreferences.Editor editor = sp.edit();
        	  editor.putString(key, value);
              editor.apply();
          }
    }
    
    /**
     * Unlike the other setters, this one takes the value before the key.
     */
    public static void putIntPref(int value, String key) {
        SharedPreferences sp = getPrefs();
        if(sp != null)
        {
        	SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }
    
    public static void putFloatPref(String key, float value) {
        SharedPreferences sp = getPrefs();
        if(sp != null)
        {
        	SharedPreferences.Editor editor = sp.edit();
            editor.putFloat(key, value);
            editor.apply();
        }
    }
      
    public static void putLongPref(String key, long value) {
        SharedPreferences sp = getPrefs();
        if(sp != null)
        {
        	SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }
    
    /**
     * A missing key and missing preferences both give the empty string, so callers cannot tell the
     * two apart.
     */
    public static String getStringPref(String key) {
    	SharedPreferences sp = getPrefs();
    	if(sp != null)
    	{
    		return sp.getString(key, "");
    	}
    	
    	return "";
    }
    
    /**
     * Returns a boxed Long; an absent key or absent preferences both give 0.
     */
    public static Long getLongPref(String key) {
    	SharedPreferences sp = getPrefs();
    	if(sp != null)
    	{
    		return sp.getLong(key, 0L);
    	}
    	
    	return 0L;
    }

    /**
     * Fetches PackageInfo once, caches it, and then copies versionCode and versionName from it. A
     * failed lookup, including one caused by a null context, is logged inside the inner try and
     * leaves the version fields as they were.
     */
    public static void loadPackageInfo() {
        try {
           
            AdManager manager = AdManager.getInstance();
            Context context = manager.context;
            PackageInfo info = packageInfo;
            if (info == null) {
                try {
                    PackageManager pm = context.getPackageManager();
                    info = pm.getPackageInfo(context.getPackageName(), 0);
                    packageInfo = info;
                } catch (Exception e) {
                    cardgameDebug.LogE("card_common", e);
                    info = null;
                }
            }

            if (info != null) {
                versionCode = info.versionCode;
                versionName = info.versionName;
            }

            return;
        } catch (Exception e) {
            cardgameDebug.LogE("card_common", e);
        }
    }
    
    /**
     * If package info cannot be loaded, the value stays "1" and every call retries the load.
     */
    public static String getVersionName() {
       if(versionName != null && versionName.equals("1")){
            loadPackageInfo();
        }

        return versionName;
    }
    
    /**
     * Looks up a string in the application's manifest meta-data bundle, loading appInfo first. Any
     * failure, including a null bundle when no meta-data is declared, yields an empty string. A
     * key missing from an existing bundle yields null.
     */
    public static String getMetaData(String key) {
        String result;
        try {
            loadAppInfo();
            ApplicationInfo app = appInfo;
            if (app != null) {
                Bundle meta = app.metaData;
                result = meta.getString(key);
            } else {
                String ignore = "";
                cardgameDebug.LogE("getMetaData app null");
                result = ignore;
            }
        } catch (Exception e) {
            result = "";
            cardgameDebug.LogE("card_common", e);
        }

        return result;
    }
    
    /**
     * Resolves a public method by class name and exact parameter types through reflection;
     * getMethod also finds inherited public methods. A missing class or method logs a warning and
     * returns null instead of throwing.
     */
    public static Method getStaticMethod(String className, String methodName, Class<?>... parameterTypes) {
        Method result;
        try {
           Class<?> c = Class.forName(className);
           result = c.getMethod(methodName, parameterTypes);
        } catch (ClassNotFoundException ex) {
           cardgameDebug.LogW("card_common", "GetStaticMethod()=>", "ClassNotFoundException error", ex.getMessage(), " -> ", methodName);
           result = null;
        } catch (NoSuchMethodException ex) {
           cardgameDebug.LogW("card_common", "GetStaticMethod()=>", "NoSuchMethodException error", ex.getMessage(), " -> ", methodName);
           result = null;
        }
       return result;
    }
    
    /**
     * Calls a public no-argument method with a null receiver and casts its result to AdapterBase.
     * A non-null adapter has initInternalLibraryHasExecution called on it before being returned.
     * The four listed reflection failures return null after a warning; a result of another type
     * throws ClassCastException to the caller.
     */
    public static AdapterBase getInstanceByMethod(String className, String methodName) {
        AdapterBase result;
        try {
           Class<?> c = Class.forName(className);
           Method method = c.getMethod(methodName);
           result = (AdapterBase)method.invoke(null);
           if (result != null) {
              result.initInternalLibraryHasExecution();
           }
        } catch (ClassNotFoundException error) {
           cardgameDebug.LogW("card_common", "GetInstanceMethod()=> ClassNotFoundException error", error.getMessage(), " -> ", methodName);
           result = null;
        } catch (NoSuchMethodException error) {
           cardgameDebug.LogW("card_common", "GetInstanceMethod()=> NoSuchMethodException error", error.getMessage(), " -> ", methodName);
           result = null;
        } catch (IllegalAccessException error) {
           cardgameDebug.LogW("card_common", "GetInstanceMethod()=> IllegalAccessException error", error.getMessage(), " -> ", methodName);
           result = null;
        } catch (InvocationTargetException error) {
           cardgameDebug.LogW("card_common", "GetInstanceMethod()=> InvocationTargetException error", error.getMessage(), " -> ", methodName);
           result = null;
        }

        return result;
    }
    
    /**
     * Reads one integer resource by its numeric id through the application context; any failure,
     * including a missing context, is logged and returns 0.
     */
    public static int getResourceInteger() {
       try {
          Resources res = AdManager.getInstance().context.getApplicationContext().getResources();
          return res.getInteger(2131427340);
       } catch (Exception e) {
          cardgameDebug.LogE("card_common", e);
          return 0;
       }
    }
    
    /**
     * Loads ApplicationInfo with its meta-data only once; when the context is null it only logs,
     * leaving appInfo null so a later call tries again.
     */
    public static void loadAppInfo() {
        AdManager manager = AdManager.getInstance();

        Context context = manager.context;
        if (context == null)
		{
			Exception ee = new Exception("App Info cardgameUtil context is null");
			cardgameDebug.LogE("card_common", ee);
		}
        
        if (appInfo == null && context != null) {
            try {
               
               PackageManager pm = context.getPackageManager();
               int flags = PackageManager.GET_META_DATA;
               appInfo = pm.getApplicationInfo(context.getPackageName(), flags);
            } catch (Exception e) {
                appInfo = null;
                cardgameDebug.LogE("card_common", e);
            }

            // appInfo is assigned before getMetaData runs, so that call's own loadAppInfo sees a
            // non-null value and returns at once instead of recursing.
            if (appInfo != null) {
                channel = getMetaData("UMENG_CHANNEL");
                packageName = appInfo.packageName;
            }
        }
    }
    
    /**
     * Returns the ID stored under AdvertisingId if it is present. Otherwise it returns an empty
     * string and, only while gaidState is 0, starts one AdInitTask thread that fetches the ID and
     * saves it to preferences, where a later call finds it.
     */
    public static String getAdvertisingId() {
	
		SharedPreferences sp = getPrefs();
		if(sp != null)
		{
			gaid = sp.getString("AdvertisingId", "");
		}
		else
		{
			gaid = "";
		}
		
		if(!StringUtil.isNullOrEmpty(gaid))
		{
			cardgameDebug.LogD("card_common", "gaid=", gaid);
			return gaid;
		}
		
		// Fetch the id once in the background
		if (gaidState == 0) {
			gaidState = 1;
			Thread t = new Thread(new AdInitTask(0));
			t.start();
		}
		
		return gaid;
	}

    /**
     * Reports whether the screen has a display cutout. On API 28 and above it asks the decor
     * view's root window insets. Below that it picks one of four vendor-specific probes by
     * Build.MANUFACTURER, compared without regard to case; each probe uses reflection, a system
     * property or a system feature flag. Unknown makers, a null activity and any reflection
     * failure give false.
     */
    public static boolean hasNotch(Activity activity) {
		boolean rt = false;
		if (activity == null) {
			return rt;
		}

		if(Build.VERSION.SDK_INT >= 28) {
			DisplayCutout displayCutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
			if (displayCutout != null) {
				return true;
			} else {
				return false;
			}
		}

		String Manufacturer = Build.MANUFACTURER;
		if (StringUtil.isNullOrEmpty(Manufacturer)) {
			return rt;
		}

		// 华为
		if (Manufacturer.equalsIgnoreCase("HUAWEI")) {
			try {
				ClassLoader cl = activity.getClassLoader();
				Class hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
				Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
				rt = (boolean) get.invoke(hwNotchSizeUtil);
			} catch (Exception e) {
				rt = false;
			}
			// 小米
		} else if (Manufacturer.equalsIgnoreCase("xiaomi")) {
			try {
				Class SystemProperties = Class.forName("android.os.SystemProperties");
				Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);
				//参数二：缺省值
				int result = (int) getInt.invoke(SystemProperties, "ro.miui.notch", 0);
				if (result == 1) {
					rt = true;
				}else {
					rt = false;
				}
			} catch (Exception e) {
				rt = false;
				e.printStackTrace();
			}
			//OPPO判断方法
		} else if (Manufacturer.equalsIgnoreCase("oppo")) {
			PackageManager pm = activity.getPackageManager();
			rt = pm.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
			//VIVO判断方法 
		} else if (Manufacturer.equalsIgnoreCase("vivo")) {
			try {
				Class FtFeature = Class.forName("android.util.FtFeature");
				Method get = FtFeature.getMethod("isFeatureSupport", int.class);
				rt = (boolean) get.invoke(FtFeature, 0x00000020);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return rt;
	}
    
    /**
     * Combines a RAM tier and a CPU tier into a level. If either tier is 0 the level is 0. RAM
     * tier 1 or 2 gives level 1. RAM tier 3 or 4 gives level 2 with CPU tier 2 or 3, and level 1
     * otherwise. For example, 8192 MB (RAM tier 4) with 2800 MHz on 8 cores (CPU tier 3) gives 2,
     * while 4096 MB (RAM tier 2) gives 1 with any nonzero CPU tier.
     */
    public static int getDeviceLevel(Activity context) {
		ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		am.getMemoryInfo(memoryInfo);
		// totalMem is in bytes; dividing by 1024 * 1024 truncates to MB. The RAM tiers are then 0
		// up to 2048, 1 up to 3072, 2 up to 4096, 3 up to 6144, and 4 above that.
		long ramMegaBytes = memoryInfo.totalMem / 1048576L;
		cardgameDebug.LogD("card_common", "cardgameDeviceThemis ramMB ", cardgameDebug.LogStr(ramMegaBytes));
		int ramTier;

	    if (ramMegaBytes <= 2048) {
	      ramTier = 0;
	    } else if (ramMegaBytes <= 3072) {
	      ramTier = 1;
	    } else if (ramMegaBytes <= 4096) {
	      ramTier = 2;
	    } else if (ramMegaBytes <= 6144) {
			ramTier = 3;
		} else {
	      ramTier = 4;
	    }
		
		
		String cpuName = "";

		// Only the last line of /proc/cpuinfo is kept. If that line mentions Hardware, the text
		// after its first colon and whitespace becomes cpuName; otherwise Build.HARDWARE is used.
		try (FileReader fileReader = new FileReader("/proc/cpuinfo");
			BufferedReader bufferedReader = new BufferedReader(fileReader)) {
			String line = "";
			while (true) {
				String temp = bufferedReader.readLine();
				if (temp == null) {
					break;
				} else {
					line = temp;
				}
			}
			if (line.contains("Hardware")) {
				String[] strArr = line.split(":\\s+", 2);
				cpuName = strArr[1];
			} else {
				cpuName = Build.HARDWARE;
			}
		} catch (IOException e) {
			e.printStackTrace();
			cpuName = Build.HARDWARE;
		}

		cardgameDebug.LogD("card_common", "cardgameDeviceThemis cpuName ", cpuName);
		
		
		int maxFrequencyMHz;
		try {
			double d = -1.0;

			int coreCount = 0;
			// Keeps the highest cpuinfo_max_freq across all cores. These values are in kHz, so d
			// holds kHz. getCpuCount is called again at every loop test.
			while (coreCount < DeviceInfo.getCpuCount()) {
				String path = "/sys/devices/system/cpu/cpu" + coreCount + "/cpufreq/cpuinfo_max_freq";
				File cpuInfoMaxFreqFile = new File(path);

				if (cpuInfoMaxFreqFile.exists() && cpuInfoMaxFreqFile.canRead()) {
					byte[] buffer = new byte[128];
					FileInputStream stream = new FileInputStream(cpuInfoMaxFreqFile);
					try {
						stream.read(buffer);

						int endIndex = 0;
						// Trim the first number out of the byte array and
						// record the length.
						while (Character.isDigit(buffer[endIndex])) {
							++endIndex;
						}
						// A file that does not start with a digit gives an empty string; the
						// resulting NumberFormatException is swallowed, so that core is skipped.
						String str = new String(buffer, 0, endIndex);
						Integer freqBound = Integer.parseInt(str);

						if (freqBound > d) {
							d = freqBound;
						}
					} catch (NumberFormatException e) {
						// Do nothing.
					} finally {
						stream.close();
					}
				}
				coreCount++;
			}

			// Fall back to the "cpu MHz" line of /proc/cpuinfo
			if (d == -1.0) {
				FileInputStream procCpuInfoStream = new FileInputStream("/proc/cpuinfo");
				try {
					int parsedMhz = -1;
					byte[] upperCaseBuffer = new byte[1024];
					int cnt = procCpuInfoStream.read(upperCaseBuffer);

					String strSearchFor = "cpu MHz";
					int cntL = 0;

					// Searches only the first 1024 bytes. At offset 0 and after each newline it
					// compares the bytes against "cpu MHz", and on a full match it parses the
					// first number after it on that line.
					search:
					while (cntL < cnt) {
						if ((upperCaseBuffer[cntL] == '\n') || (cntL == 0))
						// nasla sa potencialna poloha
						{
							if (upperCaseBuffer[cntL] == '\n') {
								++cntL;
							}
							int matchIndex = cntL;
							while (matchIndex < cnt) {
								if (upperCaseBuffer[matchIndex] != strSearchFor.charAt(matchIndex - cntL)) {
									break;
								}
								if (matchIndex - cntL == strSearchFor.length() - 1) {
									// matchIndex points at the final z, so parseFirstNumber skips
									// the colon and spaces; a line "cpu MHz\t: 1804.800" yields
									// 1804.
									parsedMhz = parseFirstNumber(matchIndex, upperCaseBuffer);
									break search;
								}
								++matchIndex;
							}
						}
						++cntL;
					}

					int MHz = parsedMhz;

					// The MHz reading is scaled to kHz to match d: with d still -1 and 1804 found,
					// the result is 1804000. If nothing was found, -1 * 1000 is lower than d, so
					// the result is -1.
					maxFrequencyMHz = Math.max(MHz * 1000, (int) d);
				} catch (IOException ex) { // All kinds of parsing related IO
											// exceptions
					maxFrequencyMHz = -1;
				} catch (NumberFormatException ex) {
					maxFrequencyMHz = -1;
				} finally {
					procCpuInfoStream.close();
				}
			} else {
				maxFrequencyMHz = (int) d;
			}
		} catch (IOException ex)
		{
			maxFrequencyMHz = -1;
		}

		// Converts kHz to MHz by integer division, so 2803200 becomes 2803 and a failure value of
		// -1 becomes 0, which later gives CPU tier 0.
		maxFrequencyMHz /= 1000;
		
		cardgameDebug.LogD("card_common", "cardgameDeviceThemis freqMHz ", cardgameDebug.LogStr(maxFrequencyMHz));

		int numCores = getCpuCount();
		
		cardgameDebug.LogD("card_common", "cardgameDeviceThemis numCores ", cardgameDebug.LogStr(numCores));

		int level;

		int cpuTierForCfl = 0;
		// The CPU tier stays 0 unless the clock is above 1600 MHz and at least 8 cores are
		// reported; a core count of -1 also leaves it at 0. Above that bar, up to 2000 MHz is tier
		// 1, up to 2500 MHz is tier 2, and anything higher is tier 3.
		if (maxFrequencyMHz > 1600 && numCores >= 8) {
			if (maxFrequencyMHz <= 2000) {
				cpuTierForCfl = 1;
			} else if (maxFrequencyMHz <= 2500) {
				cpuTierForCfl = 2;
			} else {
				cpuTierForCfl = 3;
			}
		}

		if (ramTier == 0 || cpuTierForCfl == 0) {
			level = 0;
		} else if ((ramTier == 1 || ramTier == 2) && (cpuTierForCfl >= 1)) {
			level = 1;
		} else if (ramTier > 2 && cpuTierForCfl > 1) {
			level = 2;
		} else if (ramTier > 2) {
			level = 1;
		} else {
			level = -1;
		}

		return level;
	}

}
