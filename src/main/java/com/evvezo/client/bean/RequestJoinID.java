package com.evvezo.client.bean;

import java.io.Serializable;

/**
 * A health plan offered by one answer of the guide questions: plan id, plan name and whether the
 * user has picked it. Serializable because the list travels as the Intent extra "QuestionId".
 */
public class RequestJoinID implements Serializable {
    private int id;
    private String planName;
    private boolean selected;

    public RequestJoinID(int id, String planName, boolean selected) {
        this.id = id;
        this.planName = planName;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
