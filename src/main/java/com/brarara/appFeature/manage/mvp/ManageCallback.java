/*
 * Hands text typed in the dialog, with its view type, to the host.
 */
package com.brarara.appFeature.manage.mvp;

public interface ManageCallback {

    void setInputText(String inputText, int view_type);
}
