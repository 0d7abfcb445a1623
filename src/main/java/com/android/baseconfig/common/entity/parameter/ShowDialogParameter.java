/*
 * Carries a dialog's title, message and two button labels; each setter returns this same object so
 * calls can be chained, and any field never set stays null.
 */
package com.android.baseconfig.common.entity.parameter;

public class ShowDialogParameter {

    private String title;// 标题
    private String msg;
    private String strYes;// 确定按钮文字
    private String strNo;

    public String getMsg() {
        return msg;
    }

    public String getStrNo() {
        return strNo;
    }

    public String getStrYes() {
        return strYes;
    }

    public String getTitle() {
        return title;
    }

    public ShowDialogParameter setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public ShowDialogParameter setStrNo(String strNo) {
        this.strNo = strNo;
        return this;
    }

    public ShowDialogParameter setStrYes(String strYes) {
        this.strYes = strYes;
        return this;
    }

    public ShowDialogParameter setTitle(String title) {
        this.title = title;
        return this;
    }
}
