package com.cyrivia.callcolor.ui.dialpad.model;

/**
 * A contact's name and first phone number, as ContactsFragment reads them and ContactAdapter shows
 * them.
 */
public class FavContact {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
