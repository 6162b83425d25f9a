/*
 * Formats a prefixed message and sends it to Android logcat, to a file logger, or both. Every
 * public method calls write(), which builds the text once and prints it to logcat when
 * setConsoleEnabled(true) has been called. It then hands the same text to the logger when
 * LogConfig reports file logging as on. The console switch is a static field, while the file
 * switch is read again on each call, so no setup order is needed.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

public final class MapLog {

    /**
     * Overwritten from LogConfig.isFileLogEnabled() at the start of every write(), so a change
     * there takes effect on the next log call.
     */
    private static boolean fileLogEnabled;

    private static final Logger logger
            = LoggerFactory.getLogger("maplog");

    /**
     * Off until setConsoleEnabled(true); while off, nothing reaches logcat.
     */
    private static boolean consoleEnabled = false;

    private static String tag = "maplog";

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }

    /**
     * Holds the text placed before and after the message; suffix is never changed from empty, so
     * every line ends in a trailing space.
     */
    private static class LogContext {
        private String prefix = "";
        private String suffix = "";
    }

    /**
     * A null or empty prefix keeps the empty default, so warnCause() and errorCause() still
     * produce a line.
     */
    private static LogContext createContext(String prefix) {
        LogContext context = new LogContext();
        if (!TextUtils.isEmpty(prefix)) {
            context.prefix = prefix;
        }
        return context;
    }

    // Writes to logcat when console output is on, and to the file logger when file logging is on.
    private static void write(int level, Throwable cause, String prefix, String format,
                              Object... args) {
        // A call with neither a format nor a throwable is dropped before any flag is read.
        if (TextUtils.isEmpty(format) && cause == null) {
            return;
        }

        fileLogEnabled = LogConfig.isFileLogEnabled();

        // Both stay null unless the console branch fills them; the file branch reuses them so the
        // message is formatted at most once.
        String formatted = null;
        LogContext context = null;

        if (consoleEnabled) {
            context = createContext(prefix);

            if (TextUtils.isEmpty(format)) {
                formatted = "";
            } else {
                // A pattern that does not match its arguments, such as "%d" with a String, throws;
                // a fixed fallback text is logged instead, so the call never fails.
                try {
                    formatted = String.format(format, args);
                } catch (Exception ignored) {
                    formatted = "日志打印--format --exception";
                }
            }

            // Example: info("Track", "%s=%s", "a", 5) prints "Track a=5 ", and a null prefix gives
            // a leading space.
            String print = new StringBuffer()
                    .append(context.prefix)
                    .append(" ").append(formatted)
                    .append(" ").append(context.suffix)
                    .toString();

            if (!TextUtils.isEmpty(print)) {
                // Verbose, debug and info drop the throwable; only warn and error pass it to
                // logcat, and an unknown level prints nothing.
                switch (level) {
                    case Log.VERBOSE:
                        Log.v(tag, print);
                        break;
                    case Log.DEBUG:
                        Log.d(tag, print);
                        break;
                    case Log.INFO:
                        Log.i(tag, print);
                        break;
                    case Log.WARN:
                        Log.w(tag, print, cause);
                        break;
                    case Log.ERROR:
                        Log.e(tag, print, cause);
                        break;
                    default:
                        break;
                }
            }
        }

        if (!fileLogEnabled) {
            return;
        }

        if (context == null) {
            context = createContext(prefix);
        }

        if (formatted == null) {
            if (TextUtils.isEmpty(format)) {
                formatted = "";
            } else {
                try {
                    formatted = String.format(format, args);
                } catch (Exception ignored) {
                    formatted = "日志打印--format --exception";
                }
            }
        }

        // Only info, warn and error reach the file logger, so verbose() and debug() output exists
        // only on the console.
        switch (level) {
            case Log.INFO:
                logger.info("%s %s %s", context.prefix, formatted,
                        context.suffix);
                break;
            case Log.WARN:
                if (cause == null) {
                    logger.warn("%s %s %s", context.prefix, formatted,
                            context.suffix);
                } else {
                    // The throwable variants take one prebuilt string, so the three parts are
                    // joined here with String.format instead of being passed as arguments.
                    logger.warnWithThrowable(String.format("%s %s %s", context.prefix,
                                    formatted, context.suffix), cause);
                }
                break;
            case Log.ERROR:
                if (cause == null) {
                    logger.error("%s %s %s", context.prefix, formatted,
                            context.suffix);
                } else {
                    logger.errorWithThrowable(String.format("%s %s %s", context.prefix,
                            formatted, context.suffix), cause);
                }
                break;
            default:
                break;
        }

    }

    public static void verbose(String prefix, String format, Object... args) {
        write(Log.VERBOSE, null, prefix, format, args);
    }

    public static void debug(String prefix, String format, Object... args) {
        write(Log.DEBUG, null, prefix, format, args);
    }

    public static void info(String prefix, String format, Object... args) {
        write(Log.INFO, null, prefix, format, args);
    }

    public static void warn(String prefix, String format, Object... args) {
        write(Log.WARN, null, prefix, format, args);
    }

    /**
     * Passes a null format, so the line carries only the prefix and the throwable's stack trace.
     */
    public static void warnWithCause(String prefix, Throwable cause) {
        write(Log.WARN, cause, prefix, null);
    }

    public static void warnCause(Throwable cause) {
        write(Log.WARN, cause, null, null);
    }

    public static void warnFormatted(String prefix, String format, Object... args) {
        write(Log.WARN, null, prefix, format, args);
    }

    public static void errorWithCause(String prefix, Throwable cause) {
        write(Log.ERROR, cause, prefix, null);
    }

    public static void errorCause(Throwable cause) {
        write(Log.ERROR, cause, null, null);
    }
}
