package ua.com.welnolor.utils;

/**
 * Tries to determine whether the user has
 * root access on the current device
 */
public class RootUtil {

    private final static String TEST_EXEC_FILE_NAME = "su";

    /**
     * Checks whether the current device is rooted
     *
     * @return <code>true</code> if access to superuser is obtained
     */
    public static boolean isDeviceRooted() {
        return checkRootMethodUseSuShellCommand();
    }

    /**
     * Checks whether the super user command can be executed.
     *
     * @return <code>true</code> if the super user command was started
     */
    public static boolean checkRootMethodUseSuShellCommand() {
        return executeShellCommand(TEST_EXEC_FILE_NAME);
    }

    private static boolean executeShellCommand(final String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (Exception ignored) {
            return false;
        } finally {
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception ignored) {
                }
            }
        }
        return true;
    }
}
