package app.model;

import java.io.File;

/**
 * The program's folder in the user's home, where it keeps the user's own data files.
 */
public final class UserDataLocation {
    private UserDataLocation() {
    }

    /**
     * The program's folder in the user's home, made when missing.
     */
    public static File getDirectory() {
        File directory = new File(System.getProperty("user.home"), ".app");
        directory.mkdirs();
        return directory;
    }
}
