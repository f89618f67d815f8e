// Stand-in for the ViseLog library (com.vise.log), written for this build.
package com.vise.log;

import com.vise.log.config.LogConfig;
import com.vise.log.inner.Tree;

import java.util.ArrayList;
import java.util.List;

/**
 * Static logger: each line goes to every planted tree, and only while the config allows logging.
 * Lines are tagged with the simple name of the calling class.
 */
public final class ViseLog {
    private static final LogConfig CONFIG = new LogConfig();
    private static final List<Tree> TREES = new ArrayList<Tree>();

    private ViseLog() {
    }

    public static LogConfig getLogConfig() {
        return CONFIG;
    }

    /**
     * Adds a tree. Several screens plant a LogcatTree each time they open, so a second tree of a
     * class already planted is not added (each line would otherwise be written twice).
     */
    public static void plant(Tree tree) {
        synchronized (TREES) {
            for (Tree planted : TREES) {
                if (planted.getClass() == tree.getClass()) {
                    return;
                }
            }
            TREES.add(tree);
        }
    }

    public static void i(String message) {
        if (!CONFIG.isAllowLog()) {
            return;
        }
        String tag = callerTag();
        for (Tree tree : trees()) {
            tree.i(tag, message);
        }
    }

    public static void d(String message) {
        if (!CONFIG.isAllowLog()) {
            return;
        }
        String tag = callerTag();
        for (Tree tree : trees()) {
            tree.d(tag, message);
        }
    }

    private static List<Tree> trees() {
        synchronized (TREES) {
            return new ArrayList<Tree>(TREES);
        }
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // [0] is this method, [1] is i/d, [2] is the caller.
        if (stack.length > 2) {
            String name = stack[2].getClassName();
            name = name.substring(name.lastIndexOf('.') + 1);
            int inner = name.indexOf('$');
            return inner > 0 ? name.substring(0, inner) : name;
        }
        return "ViseLog";
    }
}
