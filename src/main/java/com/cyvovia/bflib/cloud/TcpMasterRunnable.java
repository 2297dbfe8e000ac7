/*
 * Meant to run on its own thread, as it blocks for the whole delay. It fetches the read and write
 * threads from the TcpConnection static accessors at the moment it wakes. A null connection makes
 * it do nothing.
 */
package com.cyvovia.bflib.cloud;

/**
 * Stops the read and write threads of a TCP connection after a five second delay.
 */
class TcpMasterRunnable implements Runnable {

    final TcpConnection tcpConnection;

    TcpMasterRunnable(TcpConnection tcpConnection) {
        this.tcpConnection = tcpConnection;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(5000L);
            if (tcpConnection != null) {
                // Each thread is stopped only if it exists and is still alive, so threads that
                // ended already are left alone.
                if (TcpConnection.getReadThread(tcpConnection) != null
                        && TcpConnection.getReadThread(tcpConnection).isAlive()) {
                    // Any Throwable from stopping the read thread is ignored, so stopping the
                    // write thread is still attempted.
                    try {
                        TcpConnection.getReadThread(tcpConnection).stop();
                    } catch (Throwable e) {
                    }
                }
                if (TcpConnection.getWriteThread(tcpConnection) != null
                        && TcpConnection.getWriteThread(tcpConnection).isAlive()) {
                    try {
                        TcpConnection.getWriteThread(tcpConnection).stop();
                    } catch (Throwable e) {
                    }
                }
            }
        } catch (InterruptedException e) {
            // An interrupt during the sleep skips both stop calls and only prints the stack trace.
            e.printStackTrace();
        } catch (Exception e) {
        }
    }
}
