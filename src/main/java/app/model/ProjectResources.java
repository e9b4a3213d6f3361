package app.model;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The data files shipped with the program, found on its class path beside this class.
 */
public class ProjectResources {
    private static final ProjectResources instance = new ProjectResources();

    private ProjectResources() {
    }

    public static ProjectResources getInstance() {
        return instance;
    }

    /**
     * Opens the resource of that name; the caller closes the stream.
     */
    public InputStream openStream(String name) throws IOException {
        InputStream in = ProjectResources.class.getResourceAsStream(name);
        if (in == null) {
            throw new FileNotFoundException(name);
        }
        return in;
    }
}
