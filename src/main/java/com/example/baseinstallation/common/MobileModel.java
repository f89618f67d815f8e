/*
 * Picks an integer for the current device by comparing the platform's Build.MODEL string with a
 * fixed set of model names and returning the number paired with the first match, or 10 when none
 * matches.
 */
package com.example.baseinstallation.common;

import android.os.Build;

import com.example.baseinstallation.utils.LogUtils;

public class MobileModel {

	/**
	 * The name and number fields are public static and not final, so other code can reassign them
	 * and change what match returns.
	 */
	public static String HUAWEI_4A = "SCL-TL00H";
	public static int HUAWEI_4A_D = 8;

	public static String HongMi2A = "HM 2A";
	public static int HongMi2A_D = 9;

	public static String LenovoA688t = "Lenovo A688t";
	public static int LenovoA688t_D = 10;

	public static String GalaxyS5 = "SM-G9008W";
	public static int GalaxyS5_D = 8;

	public static String MeiZu2 = "m2";
	public static int MeiZu2_D = 230;

	public static String NX510J = "NX510J";
	public static int NX510J_D = 8;

	public static String HuaWei4C = "CHM-CL00";
	public static int HuaWei4C_D = 10;

	/**
	 * Matching is exact and case-sensitive, e.g. a model equal to HongMi2A returns 9; HuaWei4C is
	 * not tested and falls through to the default 10.
	 */
	public static int match(){
		String mModel = Build.MODEL;
		LogUtils.i("手机型号","---------------"+mModel);
		int d = 10;
		if(mModel.equals(HUAWEI_4A)){
			d = HUAWEI_4A_D;
		}else if(mModel.equals(HongMi2A)){
			d = HongMi2A_D;
		}else if(mModel.equals(LenovoA688t)){
			d = LenovoA688t_D;
		}else if(mModel.equals(GalaxyS5)){
			d = GalaxyS5_D;
		}else if(mModel.equals(MeiZu2)){
			d = MeiZu2_D;
		}else if(mModel.equals(NX510J)){
			d = NX510J_D;
		}
		return d;
	}


}
