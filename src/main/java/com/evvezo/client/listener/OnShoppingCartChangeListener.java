/*
 * Callback contract through which an implementer receives two result strings, an all-selected flag
 * or a list of ShoppingInfo items.
 */
package com.evvezo.client.listener;

import com.evvezo.client.bean.ShoppingInfo;

import java.util.List;

public interface OnShoppingCartChangeListener {

    void onDataChange(String result,String last);

    void onSelectItem(boolean isAllSelected);

    void DataList(List<ShoppingInfo> beanList);

}
