/*
 * Narrows AutoCloseable so that close() declares no checked exception, which keeps
 * try-with-resources callers simple.
 */
package com.cyvovia.soldafen.vc.client.audio.api;

/**
 * 代替java.io.Closeable接口
 * 主要是resource.close()没有抛出异常
 */
public interface NoExceptionCloseable extends AutoCloseable {
    @Override
    void close();
}
