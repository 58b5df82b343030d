package promote.core.update;

import java.io.Serializable;

/** The texts of the app-update prompt in one language. */
public class DescEntity implements Serializable {
    public String lang = "";
    public String title = "";
    public String msg = "";
    public String updateBtnTip = "";
    public String cancelBtnTip = "";

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUpdateBtnTip() {
        return updateBtnTip;
    }

    public void setUpdateBtnTip(String updateBtnTip) {
        this.updateBtnTip = updateBtnTip;
    }

    public String getCancelBtnTip() {
        return cancelBtnTip;
    }

    public void setCancelBtnTip(String cancelBtnTip) {
        this.cancelBtnTip = cancelBtnTip;
    }
}
