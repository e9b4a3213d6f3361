package app.model;

import java.io.File;

/**
 * The folder where the program keeps what it remembers of each project, such as its tree states.
 */
public final class ProjectLocations {
    private ProjectLocations() {
    }

    /**
     * The "projects" folder of the program's folder in the user's home, made when missing.
     */
    public static File getDirectory() {
        File directory = new File(UserDataLocation.getDirectory(), "projects");
        directory.mkdirs();
        return directory;
    }
}
