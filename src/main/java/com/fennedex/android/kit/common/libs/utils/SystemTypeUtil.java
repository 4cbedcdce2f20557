/*
 * Classifies the device into one of the SYS_ tags, or "others", from its manufacturer and system
 * properties. getSystem first reads MANUFACTURER through reflection over Build's public fields and
 * maps six known names. If none matches, it loads build.prop from the system root and checks MIUI
 * keys, then EMUI keys, and last asks getMeizuFlymeOSFlag and getOppoModel. isHonorNewDevice
 * stands apart: it reads one property through reflection on android.os.SystemProperties and
 * answers only for HONOR devices.
 */
package com.fennedex.android.kit.common.libs.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

public class SystemTypeUtil {
    
    /**
     * Return values of getSystem; each comes from one lowercase manufacturer name, e.g. "honor"
     * gives SYS_HONOR, or from the build.prop checks.
     */
    public static final String SYS_HONOR = "sys_honor";
    
    public static final String SYS_OPPO = "sys_oppo";
    
    public static final String SYS_VIVO = "sys_vivo";
    
    public static final String SYS_MIUI = "sys_miui";
    
    public static final String SYS_EMUI = "sys_emui";
    
    public static final String SYS_FLYME = "sys_flyme";
    
    /**
     * Returns false for any manufacturer other than HONOR, compared ignoring case. For HONOR it
     * reads ro.build.version.emui: a value containing MagicUI or MagicOS gives false, and anything
     * else, including an empty value, gives true.
     */
    public static boolean isHonorNewDevice() {
        
        String tag = "HONOR";
        
        if (Build.MANUFACTURER.equalsIgnoreCase("HONOR")) {
            String honorNewBuildVersion = null;
            
            try {
                // SystemProperties is reached by reflection; get(String) is static, so the class
                // object passed as receiver to invoke is ignored.
                Class<?> clsBuildEx = Class.forName("android.os.SystemProperties");
                
                String methodName = "get";
                
                Class<?>[] methodParamTypes = new Class[1];
                methodParamTypes[0] = String.class;
                Method method = clsBuildEx.getDeclaredMethod(methodName, methodParamTypes);
                String propertyName = "ro.build.version.emui";
                honorNewBuildVersion = (String) method.invoke(clsBuildEx, propertyName);
                
            } catch (ClassNotFoundException e) {
                // Every failure sets the version to an empty string, which always leads to the
                // true branch below.
                Log.e(tag, "getBuildVersion ClassNotFoundException" + e.getMessage());
                honorNewBuildVersion = "";
            } catch (NoSuchMethodException e) {
                Log.e(tag, "getBuildVersion NoSuchMethodException" + e.getMessage());
                honorNewBuildVersion = "";
            } catch (IllegalAccessException e) {
                Log.e(tag, "getBuildVersion IllegalAccessException" + e.getMessage());
                honorNewBuildVersion = "";
            } catch (InvocationTargetException e) {
                Log.e(tag, "getBuildVersion InvocationTargetException" + e.getMessage());
                honorNewBuildVersion = "";
            } catch (Exception e) {
                Log.e(tag, "getBuildVersion Exception" + e.getMessage());
                honorNewBuildVersion = "";
            }
            Log.i(tag, "getBuildVersion: " + honorNewBuildVersion);
            // TextUtils.isEmpty guards the contains calls, so a null or empty value gives true. A
            // value containing "MagicUI" or "MagicOS" gives false.
            if (!TextUtils.isEmpty(honorNewBuildVersion) && (honorNewBuildVersion.contains("MagicUI") || honorNewBuildVersion.contains("MagicOS"))) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
    
    public static String getSystem() {
        // Build's fields are static, so the argument passed to field.get is ignored. Only the
        // field named MANUFACTURER is tested, lowercased, against six names. An unmatched
        // manufacturer lets the loop finish and fall through to build.prop.
        Field[] fields = Build.class.getFields();
        for (Field field : fields) {
            String name;
            try {
                name = field.getName();
                Object value = field.get(name);
                if (name.equals("MANUFACTURER")) {
                    if (value.toString().toLowerCase().equals("huawei")) {
                        return SYS_EMUI;
                    } else if (value.toString().toLowerCase().equals("xiaomi")) {
                        return SYS_MIUI;
                    } else if (value.toString().toLowerCase().equals("meizu")) {
                        return SYS_FLYME;
                    } else if (value.toString().toLowerCase().equals("oppo")) {
                        return SYS_OPPO;
                    } else if (value.toString().toLowerCase().equals("vivo")) {
                        return SYS_VIVO;
                    } else if (value.toString().toLowerCase().equals("honor")) {
                        return SYS_HONOR;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Stays "others" when build.prop cannot be read or when none of the checks below match.
        String result = "others";
        try {
            String miui_version_code = "ro.miui.ui.version.code";
            String miui_version_name = "ro.miui.ui.version.name";
            String miui_internal_storage = "ro.miui.internal.storage";
            String emui_version = "ro.build.hw_emui_api_level";
            String emui_string = "ro.build.version.emui";
            String systemversion = "ro.confg.hw_systemversion";
            
            Properties properties = new Properties();
            // build.prop under the system root directory is parsed as a Properties file; an
            // IOException is swallowed and leaves the result as "others".
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
            // Order sets precedence: any one of the three MIUI keys gives SYS_MIUI even if EMUI
            // keys exist, and the three EMUI keys are checked only when all MIUI keys are absent.
            if (properties.getProperty(miui_version_code, null) == null
                    && properties.getProperty(miui_version_name, null) == null
                    && properties.getProperty(miui_internal_storage, null) == null) {
                if (properties.getProperty(emui_version, null) == null
                        && properties.getProperty(emui_string, null) == null
                        && properties.getProperty(systemversion, null) == null) {
                    // Last resort when neither key family is present: a display id containing
                    // "flyme" in any case gives SYS_FLYME, else a model containing upper-case
                    // "OPPO" gives SYS_OPPO; otherwise the result stays "others".
                    if (getMeizuFlymeOSFlag().toLowerCase().contains("flyme")) {
                        return SYS_FLYME;
                    } else if (getOppoModel().contains("OPPO")) {
                        return SYS_OPPO;
                    }
                    
                } else {
                    result = SYS_EMUI;
                }
            } else {
                result = SYS_MIUI;
            }
        } catch (final IOException e) {
        }
        return result;
    }
    
    /**
     * Reads ro.build.display.id through SystemProperties.get(key, default) by reflection, with an
     * empty default. Any exception also yields an empty string, which getSystem then lowercases
     * and searches.
     */
    @SuppressLint("PrivateApi")
    public static String getMeizuFlymeOSFlag() {
        try {
            @SuppressLint("PrivateApi") Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class<?>[]{String.class, String.class});
            return (String) method.invoke(clazz, new Object[]{"ro.build.display.id", ""});
        } catch (Exception ignored) {
            return "";
        }
    }
    
    /**
     * Returns Build.MODEL unchanged; getSystem matches it case-sensitively against "OPPO".
     */
    public static String getOppoModel() {
        return Build.MODEL;
    }
}
