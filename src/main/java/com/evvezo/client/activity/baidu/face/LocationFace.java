package com.evvezo.client.activity.baidu.face;

import com.baidu.location.BDLocation;

/**
 * 定位的回调接口
 */
public interface LocationFace {

    //定位结果返回
    void locationResult(BDLocation result);
	
}
