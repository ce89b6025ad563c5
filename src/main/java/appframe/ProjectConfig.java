/*
 * Holds a process-wide debug flag, false until setDebug changes it.
 */
package appframe;

public class ProjectConfig {

    private static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        ProjectConfig.debug = debug;
    }
}
