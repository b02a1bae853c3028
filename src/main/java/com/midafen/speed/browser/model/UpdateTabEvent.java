/*
 * Wraps a list of untyped objects handed in at construction. The list is stored and returned by
 * reference, so whoever reads it must know which element types were put in.
 */
package com.midafen.speed.browser.model;

import java.util.ArrayList;

public class UpdateTabEvent {
    private ArrayList<Object> deletedList;

    public UpdateTabEvent(ArrayList<Object> deletedList) {
        this.deletedList=deletedList;
    }

    public ArrayList<Object> getDeletedList() {
        return deletedList;
    }

    public void setDeletedList(ArrayList<Object> deletedList) {
        this.deletedList = deletedList;
    }
}
