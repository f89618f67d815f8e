/*
 * Mutable event holding an int id and a boolean flag. Each constructor sets one field, both or
 * neither, and leaves the rest at 0 or false.
 */
package com.example.baseinstallation.bean;

public class MessageEvent {
    int Id;
    boolean isMeause;

    public MessageEvent(boolean isMeause, int Id) {
        this.isMeause = isMeause;
        this.Id = Id;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public boolean isMeause() {
        return isMeause;
    }

    public void setMeause(boolean meause) {
        isMeause = meause;
    }

    public MessageEvent(int id) {
        Id = id;
    }

    public MessageEvent(boolean message) {
        this.isMeause = message;
    }

    public MessageEvent() {
    }
}
