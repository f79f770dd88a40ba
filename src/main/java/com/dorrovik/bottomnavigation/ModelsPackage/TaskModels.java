/*
 * Mutable task record with eight string fields: name, count, date, description, time, priority,
 * type and routine. There is no constructor with arguments, so each field is null until its setter
 * runs, and a getter called before that returns null.
 */
package com.dorrovik.bottomnavigation.ModelsPackage;

public class TaskModels {
    private String taskName;
    /**
     * The count is kept as a String, so any numeric use must parse it first. An empty or
     * non-numeric value would fail at that parse, not here.
     */
    private String taskCount;
    private String taskDate;
    private String taskdescr;
    private String taskTIme;
    /**
     * Priority, type and routine are free strings; this class does not enforce any set of allowed
     * values.
     */
    private String taskPriority;
    private String taskType;
    private String taskRoutine;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(String taskCount) {
        this.taskCount = taskCount;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public String getTaskdescr() {
        return taskdescr;
    }

    public void setTaskdescr(String taskdescr) {
        this.taskdescr = taskdescr;
    }

    public String getTaskTIme() {
        return taskTIme;
    }

    public void setTaskTIme(String taskTIme) {
        this.taskTIme = taskTIme;
    }

    public String getTaskPriority() {
        return taskPriority;
    }

    public void setTaskPriority(String taskPriority) {
        this.taskPriority = taskPriority;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskRoutine() {
        return taskRoutine;
    }

    public void setTaskRoutine(String taskRoutine) {
        this.taskRoutine = taskRoutine;
    }
}
