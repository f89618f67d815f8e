package com.example.baseinstallation.interfaces;

import android.graphics.drawable.Drawable;

/**
 * General callback handed to dialogs, adapters, pickers and image loaders. It is a class, not an
 * interface: each caller overrides only the methods its source calls, and every method does
 * nothing by default, so overrides may call super.
 */
public class InterfaceListener {

    /**
     * An item of a list was clicked.
     */
    public void OnItemClick(int position) {
    }

    /**
     * The confirm button of a reminder dialog was pressed.
     */
    public void BtnSure() {
    }

    /**
     * The confirmed text of an input dialog.
     */
    public void InputSure(String text) {
    }

    /**
     * Which of two buttons was pressed: 1 for the first, 2 for the second.
     */
    public void OnclikType(int type) {
    }

    /**
     * The value picked in a selection dialog.
     */
    public void Selectd(String value) {
    }

    /**
     * An image has been loaded.
     */
    public void Succed(Drawable drawable) {
    }

    /**
     * The focus of an input field changed.
     */
    public void onFocusChange(boolean hasFocus) {
    }

    /**
     * The watched data changed and the caller should show it again.
     */
    public void refresh() {
    }
}
