package com.evvezo.client.activity.healthReport.measure.chart.bean;

/**
 * One tab of the trend screen: the measure's name (tab title) and its physical item id.
 */
public class Table_ID {
    private String name;
    private int id;

    public Table_ID(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
