/*
 * Forwards pause, resume, process-kill, log and init calls unchanged to the Umeng analytics SDK
 * (MobclickAgent and UMConfigure), through one shared instance.
 */
package com.example.baseinstallation.utils.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class MobclickAgentUtlis {

    /**
     * Created when the class loads, so getMobclickAgentUtlis never returns null and needs no
     * locking.
     */
    private static MobclickAgentUtlis mobclickAgentUtlis = new MobclickAgentUtlis();
    public static MobclickAgentUtlis getMobclickAgentUtlis(){
        return mobclickAgentUtlis;
    }
    /**
     * 设备类型（手机）
     **/
    public static final int DEVICE_TYPE_PHONE=0x00000001;

    public void onPause(Context context){
        MobclickAgent.onPause(context);
    }

    public void onResume(Context context){
        MobclickAgent.onResume(context);
    }

    public void onKillProcess(Context context){
        MobclickAgent.onKillProcess(context);
    }

    public void setLogEnabled(boolean isenabled){
        UMConfigure.setLogEnabled(isenabled);
    }
    /**
     * DEVICE_TYPE_PHONE is the one device-type constant defined here for type; type and code go
     * straight to UMConfigure.init.
     */
    public void init(Context contex, int type, String code)
    {
        UMConfigure.init(contex, type, code);
    }
}
