package app.update;

/**
 * The update dialog's texts in one language, parsed from the "desc" list of the force_upgrade
 * config.
 */
public final class DialogText {
    public String language;
    public String title;
    public String message;
    public String updateBtnTip;
    public String cancelBtnTip;
}
