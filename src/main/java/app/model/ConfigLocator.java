package app.model;

import java.io.File;

/**
 * Where the tools keep their settings files: the directory named by the system property
 * "app.config.dir", when it exists.
 */
class ConfigLocator {
    /**
     * The config directory, or its sub-directory when one is named; null when there is none.
     */
    static File getConfigDir(String subDir) {
        String path = System.getProperty("app.config.dir");
        if (path == null) {
            return null;
        }
        File dir = subDir == null ? new File(path) : new File(path, subDir);
        return dir.isDirectory() ? dir : null;
    }

    static File resolve(String name) {
        return new File(getConfigDir(null), name);
    }
}
