/*
 * Uploads a step count to the server and, once the server accepts it, records that count as
 * today's total in the local database. UploadingStep derives distance and calories from the steps,
 * signs them with an MD5 digest and sends the request through HealthManageDao. Its success
 * callback then calls save, updates preference flags and posts a sticky event so listeners
 * refresh. The static CURRENTDATE field is shared by every call and overwritten each time save
 * runs.
 */
package com.evvezo.client.common;

import android.content.Context;
import android.util.Log;

import com.example.baseinstallation.bean.MessageEvent;
import com.example.baseinstallation.utils.DbUtils;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.MD5Util;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.google.gson.Gson;
import com.evvezo.client.bean.RequestStepNumber;
import com.evvezo.client.dao.HealthManageDao;
import com.evvezo.client.service.StepCounterService;
import com.evvezo.client.service.pojo.StepData;
import com.evvezo.client.utils.CommonUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class StepUpdata {
    private static String CURRENTDATE = "";


    public static void UploadingStep(final Context context, final String stepNum) {
        // Skips the upload for null, empty or exactly "0". Any other text must parse as a number
        // or parseFloat throws, and it must be a whole number for the parseInt in the success
        // callback.
        if (stepNum!= null&&!stepNum.equals("0") && !stepNum.equals("")){
            // Member ID falls back to 0 when none is stored, and the token falls back to an empty
            // string.
            final int data = (Integer) SharedPreferencesUtil.getData("MemberID", Integer.valueOf(0));

            float setp    = Float.parseFloat(stepNum);
            // US symbols keep a dot as the decimal separator, which the parseFloat below needs; a
            // comma-decimal locale would make it throw.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

            float ff = 1110F;

            // Example: 2220 steps give 2220/1110 = 2.00 km, then 2.00 × 65 = 130.00 kcal; calories
            // come from the rounded km string, not the raw quotient.
            String km =  df.format(setp/ff);
            String kiloc = df.format(Float.parseFloat(km)* 65);

            LogUtils.i("公里",km + "   >>>   ");
            final  String toke = (String) SharedPreferencesUtil.getData("Token", "");
            RequestStepNumber stepNumber = new RequestStepNumber();
            RequestStepNumber.GlobalBean globalBean = new RequestStepNumber.GlobalBean();
            RequestStepNumber.QueryBean queryBean = new RequestStepNumber.QueryBean();
            globalBean.setIP(CommonUtils.getLocalIpAddress(context));
            globalBean.setOS(3);
            globalBean.setToken(toke);
            // Built from the same formatted strings that go into the query, joined by ^ in the
            // order calories, km, member ID, steps, with a fixed suffix appended before hashing.
            String md5 = kiloc+"^"+km+"^"+data+"^"+stepNum+"SIGN_SALT_PLACEHOLDER";

            globalBean.setSign(MD5Util.Md5UpperCase(md5,"UTF-8"));
            queryBean.setMemberID(data);
            queryBean.setStepCount(stepNum);
            queryBean.setKilocalorieCount(kiloc);
            queryBean.setKilometerCount(km);

            stepNumber.setGlobal(globalBean);
            stepNumber.setQuery(queryBean);
            Gson gson = new Gson();
            String json = gson.toJson(stepNumber);
            // Failed and finished callbacks do nothing, so a failed upload leaves the local count
            // and preference flags untouched.
            HealthManageDao.requestUploadingStepNumber(json, new BaseCallBack() {
                @Override
                public void success(Object data) {
                    Log.i("service",data.toString()+"当前步数"+stepNum);
                    save(context,Integer.parseInt(stepNum));
                    SharedPreferencesUtil.saveData("SharedPreferencesDate", "");
                    // A sticky post is kept by EventBus, so subscribers that register later still
                    // receive this refresh event.
                    EventBus.getDefault().postSticky(new MessageEvent(2));
                    SharedPreferencesUtil.saveData("TREE_REFRESH","tree");
                }

                @Override
                public void failed(int errorCode, Object data) {

                }

                @Override
                public void onFinisheds(int data) {

                }
            });
        }

    }
    /**
     * 保存当前步数
     * @param context
     */
     private static void save(Context context,int step) {

        CURRENTDATE = getTodayDate();

        int tempStep = step;

        DbUtils.createDb (context, StepCounterService.DB_NAME);

        // Today's row is looked up by its yyyy-MM-dd string: zero rows inserts a new one, one row
        // overwrites its step, and two or more rows change nothing.
        List<StepData> list = DbUtils.getQueryByWhere(StepData.class,"today",new String[]{CURRENTDATE});
        if(list.size() == 0||list.isEmpty()){
            StepData data = new StepData();
            data.setToday(CURRENTDATE);
            data.setStep(tempStep+"");
            DbUtils.insert(data);
        }else if(list.size() == 1){
            StepData data = list.get(0);
            data.setStep(tempStep+"");              //更改步数
            DbUtils.update(data);
        }


    }
    private static String getTodayDate() {  //获取当前日期
        Date date = new Date(System.currentTimeMillis());
        // A new formatter per call avoids sharing SimpleDateFormat across threads; the default
        // time zone decides where the day boundary falls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(date);
    }
}
