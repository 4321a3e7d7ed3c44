/*
 * Serializable holder for a titled group: a title, a list of CallChild items and an int avatar,
 * each with a plain getter and setter. Serializing it also serializes the list, so the list and
 * its items must be serializable too.
 */
package com.cyrivia.callcolor.dialerthemes.theme.model;

import java.io.Serializable;
import java.util.List;

public class CallParent implements Serializable {
    private String title;
    private List<CallChild> childList;
    private int avatar;

    public CallParent() {
    }

    public CallParent(String title, List<CallChild> listItemChild, int avatar) {
        this.title = title;
        // The list is kept as passed, not copied.
        this.childList = listItemChild;
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CallChild> getChildList() {
        return childList;
    }

    public void setChildList(List<CallChild> childList) {
        this.childList = childList;
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }
}
