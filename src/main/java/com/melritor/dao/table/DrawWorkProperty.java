/*
 * Carries one saved artwork's state between the database and the screens: JSON strings for the
 * drawing state, the source path, step progress, and a few fields that are not columns. Five
 * constructors cover a full row with id, an older row with colorJson and saveFileName, an empty
 * one, and two id-less saves. Getters return primitives, turning a null field into 0 so callers
 * need no checks.
 */
package com.melritor.dao.table;

public class DrawWorkProperty {
    public final static String RESETED = "reseted";

    public Long id;

    public String clickJson;

    public String colorJson;

    public String path;

    public String saveFileName;

    public Integer currentStep;

    public Integer totalStep;

    public String colorChangeJson;

    public String colorWhJson;

    /**
     * Field initialisers run before any constructor body, so constructors that never set
     * shapeType, duration, type or updateTime leave them at 0; those that take shapeType may still
     * set it to null.
     */
    public Integer shapeType = 0;

    /** Not columns: the colouring time, the picture type and the last change, as the artwork lists show them. */
    public Integer duration = 0;

    public Integer type = 0;

    public Long updateTime = 0L;

    /** Not a column: the id of the user who saved it. */
    public String uid;

    /** A row of the users' artwork tables. */
    public DrawWorkProperty(Long id, String clickJson, String path, Integer currentStep, Integer totalStep,
                            String colorChangeJson, String colorWhJson, Integer shapeType) {
        // Takes the eight columns in the order of DrawWorkPropertyDao.Properties; colorJson and
        // saveFileName stay null.
        this.id = id;
        this.clickJson = clickJson;
        this.path = path;
        this.currentStep = currentStep;
        this.totalStep = totalStep;
        this.colorChangeJson = colorChangeJson;
        this.colorWhJson = colorWhJson;
        this.shapeType = shapeType;
    }

    /**
     * Carries colorJson and saveFileName, which are not among the DAO's Properties; the
     * colour-change fields stay null and shapeType keeps its default 0.
     */
    public DrawWorkProperty(Long id, String clickJson, String colorJson, String path, String saveFileName, Integer currentStep, Integer totalStep) {
        this.id = id;
        this.clickJson = clickJson;
        this.colorJson = colorJson;
        this.path = path;
        this.saveFileName = saveFileName;
        this.currentStep = currentStep;
        this.totalStep = totalStep;
    }

    public DrawWorkProperty() {}

    /** A save from the colouring screen; has no id, like the form below. */
    public DrawWorkProperty(String clickJson, String path, int currentStep, int totalStep, String colorChangeJson,
                            String colorWhJson, Integer shapeType, int duration, String uid, int type) {
        // The int step counts and duration are boxed here, so this form never stores a null step.
        this.clickJson = clickJson;
        this.path = path;
        this.currentStep = currentStep;
        this.totalStep = totalStep;
        this.colorChangeJson = colorChangeJson;
        this.colorWhJson = colorWhJson;
        this.shapeType = shapeType;
        this.duration = duration;
        this.uid = uid;
        this.type = type;
    }

    /**
     * Same fields as the id form above; id stays null until set.
     */
    public DrawWorkProperty(String clickJson, String colorJson, String path, String saveFileName, int currentStep, int totalStep) {
        this.clickJson = clickJson;
        this.colorJson = colorJson;
        this.path = path;
        this.saveFileName = saveFileName;
        this.currentStep = currentStep;
        this.totalStep = totalStep;
    }

    public String getClickJson() {
        return clickJson;
    }

    public void setClickJson(String clickJson) {
        this.clickJson = clickJson;
    }

    public String getColorJson() {
        return colorJson;
    }

    public void setColorJson(String colorJson) {
        this.colorJson = colorJson;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSaveFileName() {
        return this.saveFileName;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }

    /**
     * Unlike getShapeType, getDuration, getType and getUpdateTime, which leave a null field in
     * place, this writes the 0 back, so a null step becomes 0 for good.
     */
    public int getCurrentStep() {
        return null == currentStep ? currentStep = 0 : currentStep;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public int getTotalStep() {
        return null == totalStep ? totalStep = 0 : totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public void setTotalStep(Integer totalStep) {
        this.totalStep = totalStep;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getColorChangeJson() {
        return colorChangeJson;
    }

    public void setColorChangeJson(String colorChangeJson) {
        this.colorChangeJson = colorChangeJson;
    }

    public String getColorWhJson() {
        return colorWhJson;
    }

    public void setColorWhJson(String colorWhJson) {
        this.colorWhJson = colorWhJson;
    }

    public int getShapeType() {
        return shapeType == null ? 0 : shapeType;
    }

    public void setShapeType(Integer shapeType) {
        this.shapeType = shapeType;
    }

    public int getDuration() {
        return duration == null ? 0 : duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime == null ? 0L : updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
