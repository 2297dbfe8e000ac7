/*
 * Queues tasks and runs each one once, in insertion order, then empties the queue.
 */
package com.cyvovia.bflib.cloud.util;

import com.google.common.collect.Lists;

import java.util.ArrayList;

public class TaskHandler {

    private final ArrayList<Task> taskList;

    public TaskHandler() {
        this.taskList = Lists.newArrayList();
    }

    /**
     * A task that throws stops the loop and leaves every task queued.
     */
    public void runTasks() {
        for (Task task : this.taskList) {
            task.runTask();
        }

        this.taskList.clear();
    }

    public void addTask(Task task) {
        this.taskList.add(task);
    }
}
