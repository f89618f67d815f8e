/*
 * Selectable entry with project text, a dictionary id and a selected flag. Each field is public
 * and also has a getter and setter.
 */
package com.example.baseinstallation.bean;

public class Selectd_Item {
    public String project;
    public int DictionaryID;

    public int getDictionaryID() {
        return DictionaryID;
    }

    public void setDictionaryID(int dictionaryID) {
        DictionaryID = dictionaryID;
    }

    /**
     * The no-arg constructor below leaves project null, the id 0 and the flag false.
     */
    public Selectd_Item(String project, int dictionaryID, boolean isSelecd) {
        this.project = project;
        DictionaryID = dictionaryID;
        this.isSelecd = isSelecd;
    }

    public Selectd_Item() {
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public boolean isSelecd() {
        return isSelecd;
    }

    public void setSelecd(boolean selecd) {
        isSelecd = selecd;
    }

    public boolean isSelecd;
}
