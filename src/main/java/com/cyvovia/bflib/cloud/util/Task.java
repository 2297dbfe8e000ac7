/*
 * Abstract unit of work with a name and a random UUID generated once at construction; subclasses
 * supply the work in runTask.
 */
package com.cyvovia.bflib.cloud.util;

import java.util.UUID;

public abstract class Task {
    private final String taskName;
    private final String taskUUID;

    public Task(String taskName) {
        this.taskName = taskName;
        taskUUID = UUID.randomUUID().toString();
    }

    public abstract void runTask();

    public String getTaskName() {
        return this.taskName;
    }

    public String getTaskUUID() {
        return this.taskUUID;
    }

}
