/*
 * Writes info-level Log4j messages that carry a timestamp and a fixed BM-AC tag, through one
 * static logger shared by every subclass instance.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A simple logger that prefixes Log4j messages with a timestamp and a tag.
 */
public abstract class TimestampedLogger {
    private static final Logger logger = LogManager.getLogger();
    private boolean enabled = false;

    public boolean isEnabled()
    {
        return false;
    }

    protected void setEnabled(boolean enable)
    {
        this.enabled = enable;
    }

    /**
     * message is a String.format pattern filled from args, so a literal percent sign must be
     * written as %%; the output is the yyyy/MM/dd HH:mm:ss timestamp, the tag in brackets, then
     * the text.
     */
    public void log(String message, Object... args)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        String customText = String.format(message, args);
        String fullMessage = String.format("%s [%s] %s", dateFormat.format(Calendar.getInstance().getTime()), "BM-AC", customText);
        logger.info(fullMessage);
    }
}
