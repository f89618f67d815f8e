package com.evvezo.client.bean.success;

import com.example.baseinstallation.bean.SuccessInfo932;

/**
 * Reply of login (101). It carries the same login data as the WeChat binding reply (Token,
 * MemberID, Name, HeadImg, ...), so it is SuccessInfo932 under the name the login parsers use;
 * LoginSuccessInfo.BasisBean and LoginSuccessInfo.ResultBean are SuccessInfo932's nested types.
 */
public class LoginSuccessInfo extends SuccessInfo932 {
}
