/*
 * Bundles a list of result beans with the x-item, y-item and week lists that go with them. The
 * lists are set either through the four-argument constructor or through the setters. The object
 * keeps the lists it is given rather than copies, so later changes made by the caller show
 * through.
 */
package com.evvezo.client.bean;

import com.evvezo.client.bean.success1.SuccessInfo344;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because it implements Serializable, Java serialization writes all four lists and fails with
 * NotSerializableException if any element they hold is not serializable.
 */
public class SportStepData implements Serializable {
    List<SuccessInfo344.ResultBean> mBeanList;
    ArrayList xItemArray;
    ArrayList<Integer> yItemArray;
    ArrayList xWeek;

    public ArrayList getxItemArray() {
        return xItemArray;
    }

    public void setxItemArray(ArrayList xItemArray) {
        this.xItemArray = xItemArray;
    }

    public ArrayList<Integer> getyItemArray() {
        return yItemArray;
    }

    public void setyItemArray(ArrayList<Integer> yItemArray) {
        this.yItemArray = yItemArray;
    }

    public ArrayList getxWeek() {
        return xWeek;
    }

    public void setxWeek(ArrayList xWeek) {
        this.xWeek = xWeek;
    }

    public List<SuccessInfo344.ResultBean> getBeanList() {
        return mBeanList;
    }

    public void setBeanList(List<SuccessInfo344.ResultBean> beanList) {
        mBeanList = beanList;
    }

    public SportStepData(List<SuccessInfo344.ResultBean> beanList, ArrayList xItemArray, ArrayList<Integer> yItemArray, ArrayList xWeek) {
        mBeanList = beanList;
        this.xItemArray = xItemArray;
        this.yItemArray = yItemArray;
        this.xWeek = xWeek;
    }

    /**
     * Leaves all four lists null until the setters run.
     */
    public SportStepData() {
    }
}
