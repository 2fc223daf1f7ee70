/*
 * Pairs an int tab id with a support-library Fragment through public fields or plain getters and
 * setters, with no checking of either value.
 */
package com.telrito.model;

import android.support.v4.app.Fragment;

public class StackModel {

    public int TabId;
    public Fragment Fragment;

    public int getTabId() {
        return TabId;
    }

    public void setTabId(int tabId) {
        TabId = tabId;
    }

    public android.support.v4.app.Fragment getFragment() {
        return Fragment;
    }

    public void setFragment(android.support.v4.app.Fragment fragment) {
        Fragment = fragment;
    }

}
