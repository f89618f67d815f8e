/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.evvezo.client.bean.success1;

public class SuccessInfo {// 成功返回的实体类
}
