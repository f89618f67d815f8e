/*
 * Public-field holder for left, center and right scores, an overall score, a drink plan value, a
 * type and a chamber id.
 */
package com.evvezo.client.bean;

public class EventBean {
    public String Left;
    public String center;
    public int LeftScore;
    public int RightScore;
    public int Centerscore;
    public int score;
    public int drinkPlanValue;
    public int type;
    public int chamberID;
}
