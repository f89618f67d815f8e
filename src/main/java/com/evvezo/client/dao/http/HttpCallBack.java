/*
 * Delivers a response already decoded into the subclass's declared type argument: the string
 * callback logs the JSON, finds that type, decodes with Gson and passes the object to the typed
 * onSuccess.
 */
package com.evvezo.client.dao.http;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpCallBack<Result> implements ICallBack {




    public abstract void onSuccess(Result result);

    @Override
    public void onSuccess(String result) {
        Logger.json(result);
        Gson gson = new Gson();
        Class<?> clz = analysisClazzInfo(this);
        Result objResult = (Result) gson.fromJson(result, clz);
        onSuccess(objResult);
    }

    /**
     * 获取泛型的Class对象
     *
     * @param object 泛型所在类
     * @return 泛型的Class对象
     */
    public static Class<?> analysisClazzInfo(Object object) {
        Type genType = object.getClass().getGenericSuperclass();
        // Works only when the runtime class directly extends HttpCallBack with a plain class
        // argument, as in new HttpCallBack<Foo>(){...}, which yields Foo.class; otherwise a cast
        // here throws ClassCastException.
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return (Class<?>) params[0];
    }
}
