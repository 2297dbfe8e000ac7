package com.cyvovia.bflib.cloud;

/**
 * After a two second delay, shuts down a TCP connection if it is still running.
 */
class TcpMonitorRunnable implements Runnable {

    final TcpConnection tcpConnection;

    TcpMonitorRunnable(TcpConnection tcpConnection) {
        this.tcpConnection = tcpConnection;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
            // After two seconds, a connection that is still running has its write thread
            // interrupted, then shuts down with the "disconnect.closed" key.
            if (TcpConnection.isRunning(tcpConnection)) {
                TcpConnection.getWriteThread(tcpConnection).interrupt();
                tcpConnection.networkShutdown("disconnect.closed");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
