/*
 * Stand-in for tapping the app's icon on a device: starts the hospital server replacement on
 * 127.0.0.1 and the app's launcher activity under Robolectric, then prints the screen reached
 * with its visible texts and saves a picture of it as target/screen.png.
 * Run: mvn -q test-compile exec:java   (add -Dhospital.port=8900 to fix the server's port)
 */
package stubs.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class AppLauncher {
    private AppLauncher() {
    }

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchRun.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
