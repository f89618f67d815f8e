/*
 * Stand-in for the PC-300 vendor SDK (com.fennolor) written for this build: IAP's page number,
 * a plain static value (the community screens set it).
 */
package com.fennolor.SpotCheck;

public class IAP {
    public static int page;
}
