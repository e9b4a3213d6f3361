/*
 * Singleton that keeps each layout perspective's files under LayoutPerspectiveData/ in the user
 * data directory and reads, writes and deletes them by the file names each LayoutPerspective
 * supplies. loadPerspectives opens a bundled archive, parses its default settings entry to fill a
 * perspective list, creates the folder and copies each perspective's data, image and icon entries
 * to disk; the readers then load those files whole into memory. Two readers fall back when their
 * file is absent or unreadable: HTML to data, and secondary data to image. Read and write failures
 * are caught; readers then return null and writers log.
 */
package app.model;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * The LayoutPerspectiveStore stores the layout perspectives and methods to
 * access the related files.
 *
 */
public class LayoutPerspectiveStore {

    /**
     * Chunk size for the read loops; a 2500-byte file is read as three requests of 1024, 1024 and
     * 452 bytes, the last being min(1024, 2500 - 2048).
     */
    private static final int BUFFER_SIZE = 1024;

    /**
     * The file suffix for layout perspective files.
     */
    public static final String PERSPECTIVE_FILE_SUFFIX = ".layoutPerspective.data";

    /**
     * Relative folder joined to every file name; its trailing slash lets names be appended
     * directly, and loadPerspectives uses the same prefix to find entries inside the archive, so
     * the on-disk and archive layouts match.
     */
    public static final String PERSPECTIVE_DATA_DIR = "LayoutPerspectiveData/";

    /**
     * Project settings file for layout perspective
     */
    public static final String DEFAULT_PERSPECTIVE_FILE = "defaultLayoutPerspective.xml";

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static LayoutPerspectiveStore instance;

    /**
     * Hidden constructor.
     */
    private LayoutPerspectiveStore() {
    }

    /**
     * Singleton pattern.
     */
    public static LayoutPerspectiveStore getInstance() {
        if (instance == null) {
            instance = new LayoutPerspectiveStore();
        }

        return instance;
    }

    public void ensureLoaded() {
    }

    /**
     * Deletes the files of the given perspective.
     */
    public void deletePerspectiveFiles(LayoutPerspective perspective) {

        // Resolves each of the five file names against the same folder and removes only those that
        // exist, so a perspective with some files never written is handled without error.
        File perspectiveDir = UserDataLocation.getDirectory();
        File perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getDataFileName());
        if (perspectiveFile.exists()) {
            perspectiveFile.delete();
        }
        perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getHtmlFileName());
        if (perspectiveFile.exists()) {
            perspectiveFile.delete();
        }
        perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getImageFileName());
        if (perspectiveFile.exists()) {
            perspectiveFile.delete();
        }
        perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getSecondaryDataFileName());
        if (perspectiveFile.exists()) {
            perspectiveFile.delete();
        }

        perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getIconFileName());
        if (perspectiveFile.exists()) {
            perspectiveFile.delete();
        }

    }

    /**
     * Returns a perspective input stream for a given perspective.
     *
     * @return InputStream
     */
    public InputStream readPerspectiveData(LayoutPerspective perspective) {

        // Reads the data file whole and hands back a ByteArrayInputStream over the copy, so the
        // file is closed before the caller sees the stream; a missing file gives null.
        File perspectiveDir = UserDataLocation.getDirectory();
        File perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getDataFileName());
        if (perspectiveFile.exists()) {
            try {
                FileInputStream filetStream = new FileInputStream(
                        perspectiveFile);
                // The buffer is sized from available() right after opening; a file of zero bytes
                // gives an empty array, skips the loop and returns an empty stream rather than
                // null.
                byte[] bufBytes = new byte[filetStream.available()];

                // Each pass requests min(BUFFER_SIZE, remaining) bytes at offset i and then
                // advances i by BUFFER_SIZE, so the loop runs ceil(length / 1024) times.
                for (int i = 0; i < bufBytes.length; i += BUFFER_SIZE) {
                    filetStream.read(bufBytes, i, Math.min(BUFFER_SIZE,
                            bufBytes.length - i));
                }
                ByteArrayInputStream bytearrayStream = new ByteArrayInputStream(
                        bufBytes);
                filetStream.close();
                return bytearrayStream;
            } catch (Exception e1) {
                return null;
            }

        }
        return null;

    }

    /**
     * Returns a perspective input stream for a given perspective.
     *
     * @return InputStream
     */
    public InputStream readPerspectiveImageData(LayoutPerspective perspective) {

        // Same whole-file read as readPerspectiveData but for the image file name; it has no
        // fallback, so a missing or unreadable image gives null, which also ends the secondary
        // data fallback chain.
        File perspectiveDir = UserDataLocation.getDirectory();
        File perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getImageFileName());
        if (perspectiveFile.exists()) {
            try {
                FileInputStream filetStream = new FileInputStream(
                        perspectiveFile);
                byte[] bufBytes = new byte[filetStream.available()];

                for (int i = 0; i < bufBytes.length; i += BUFFER_SIZE) {
                    filetStream.read(bufBytes, i, Math.min(BUFFER_SIZE,
                            bufBytes.length - i));
                }
                ByteArrayInputStream bytearrayStream = new ByteArrayInputStream(
                        bufBytes);
                filetStream.close();
                return bytearrayStream;
            } catch (Exception e1) {
                return null;
            }

        }
        return null;
    }

    /**
     * Returns a perspective input stream for a given perspective.
     *
     * @return InputStream
     */
    public InputStream readPerspectiveHtml(LayoutPerspective perspective) {

        // Reads the HTML file; when it is missing or the read fails it returns
        // readPerspectiveData's result instead, so a caller can receive data-file bytes, or null
        // if that file is absent too.
        File perspectiveDir = UserDataLocation.getDirectory();
        File perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getHtmlFileName());
        if (perspectiveFile.exists()) {
            try {
                FileInputStream filetStream = new FileInputStream(
                        perspectiveFile);
                byte[] bufBytes = new byte[filetStream.available()];

                for (int i = 0; i < bufBytes.length; i += BUFFER_SIZE) {
                    filetStream.read(bufBytes, i, Math.min(BUFFER_SIZE,
                            bufBytes.length - i));
                }
                ByteArrayInputStream bytearrayStream = new ByteArrayInputStream(
                        bufBytes);
                filetStream.close();
                return bytearrayStream;
            } catch (Exception e1) {
                // This is the only reader that prints the stack trace before falling back.
                e1.printStackTrace();
                return readPerspectiveData(perspective);
            }

        } else {
            return readPerspectiveData(perspective);

        }
    }

    /**
     * Returns a perspective input stream for a given perspective.
     *
     * @return InputStream
     */
    public InputStream readPerspectiveSecondaryData(LayoutPerspective perspective) {

        // Reads the secondary data file and falls back to readPerspectiveImageData when it is
        // missing or unreadable, so the result is null only when neither file can be read.
        File perspectiveDir = UserDataLocation.getDirectory();
        File perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getSecondaryDataFileName());
        if (perspectiveFile.exists()) {
            try {
                FileInputStream filetStream = new FileInputStream(
                        perspectiveFile);
                byte[] bufBytes = new byte[filetStream.available()];

                for (int i = 0; i < bufBytes.length; i += BUFFER_SIZE) {
                    filetStream.read(bufBytes, i, Math.min(BUFFER_SIZE,
                            bufBytes.length - i));
                }
                ByteArrayInputStream bytearrayStream = new ByteArrayInputStream(
                        bufBytes);
                filetStream.close();
                return bytearrayStream;
            } catch (Exception e1) {
                return readPerspectiveImageData(perspective);
            }

        } else {
            return readPerspectiveImageData(perspective);

        }

    }

    /**
     * Returns a perspective icon for a given perspective.
     *
     * @return perspective icon
     */
    public ImageIcon readPerspectiveIcon(LayoutPerspective perspective) {

        // Decodes the icon file with ImageIO without checking that it exists; any exception from
        // reading the file or wrapping the image in an ImageIcon becomes null.
        File perspectiveDir = UserDataLocation.getDirectory();
        File perspectiveFile = new File(perspectiveDir, PERSPECTIVE_DATA_DIR
                + perspective.getIconFileName());
        try {
            BufferedImage image = ImageIO.read(perspectiveFile);
            return new ImageIcon(image);
        } catch (Exception e1) {
            return null;
        }

    }

    /**
     * Writes the data, image and icon bytes to their file names, replacing existing files. Each
     * write has its own try, so one failure is logged and the remaining files are still attempted.
     * The LayoutPerspectiveData folder must already exist, since FileOutputStream does not create
     * directories; loadPerspectives is what creates it.
     */
    public void writeAllPerspectiveFiles(LayoutPerspective perspective,
                                         byte[] applicationData, byte[] applicationImage, byte[] icon) {
        try {
            File perspectiveDir = UserDataLocation.getDirectory();
            File perspectiveFile = new File(perspectiveDir,
                    PERSPECTIVE_DATA_DIR + perspective.getDataFileName());
            // A null array makes write throw after the file has been opened, and that error is
            // logged like any other.
            FileOutputStream fileStream = new FileOutputStream(perspectiveFile);
            fileStream.write(applicationData);
            fileStream.close();
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            File perspectiveDir = UserDataLocation.getDirectory();
            File perspectiveFile = new File(perspectiveDir,
                    PERSPECTIVE_DATA_DIR + perspective.getImageFileName());
            FileOutputStream fileStream = new FileOutputStream(perspectiveFile);
            fileStream.write(applicationImage);
            fileStream.close();
        } catch (Exception e) {
            Logger.error(e);
        }
        try {
            File perspectiveDir = UserDataLocation.getDirectory();
            File perspectiveFile = new File(perspectiveDir,
                    PERSPECTIVE_DATA_DIR + perspective.getIconFileName());
            FileOutputStream fileStream = new FileOutputStream(perspectiveFile);
            fileStream.write(icon);
            fileStream.close();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Writes the data argument under the HTML file name and secondaryData under the secondary file
     * name, the two files that readPerspectiveHtml and readPerspectiveSecondaryData try first.
     * Each write is isolated and logged as in writeAllPerspectiveFiles.
     */
    public void writePerspectiveFiles(LayoutPerspective perspective,
                                      byte[] data, byte[] secondaryData) {

        try {
            File perspectiveDir = UserDataLocation.getDirectory();
            File perspectiveFile = new File(perspectiveDir,
                    PERSPECTIVE_DATA_DIR + perspective.getHtmlFileName());
            FileOutputStream fileStream = new FileOutputStream(perspectiveFile);
            fileStream.write(data);
            fileStream.close();
        } catch (Exception e) {
            Logger.error(e);
        }

        try {
            File perspectiveDir = UserDataLocation.getDirectory();
            File perspectiveFile = new File(perspectiveDir,
                    PERSPECTIVE_DATA_DIR + perspective.getSecondaryDataFileName());
            FileOutputStream fileStream = new FileOutputStream(perspectiveFile);
            fileStream.write(secondaryData);
            fileStream.close();
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    /**
     * Deletes the files of the current perspective.
     */
    public void loadPerspectivesFromProject() {
        AppSettings settings = AppSettings.getInstance();
        // The current perspective goes straight to deletePerspectiveFiles, which calls its file
        // name getters, so a null current perspective would throw here.
        deletePerspectiveFiles(settings.getCurrentPerspective());
    }

    /**
     * Loads the default layout perspectives into the given list.
     */
    public void loadPerspectives(LayoutPerspectiveList perspectiveLis) {

        // archive stays null if the bundled resource cannot be opened, and perspectiveData stays
        // empty when the resource or its default settings entry is missing; parsing below still
        // runs, and the null check on projectReader guards the rest.
        DataArchive archive = null;
        String perspectiveData = "";
        try {
            // The suffix constant doubles as the name of the bundled resource holding the archive.
            InputStream in = ProjectResources.getInstance().openStream(PERSPECTIVE_FILE_SUFFIX);
            archive = new DataArchive(in);
            DataArchiveEntry zipEntry = archive
                    .getEntry(DEFAULT_PERSPECTIVE_FILE);
            if (zipEntry != null) {
                // Bytes are decoded with the platform default charset, and getBytes re-encodes
                // them with it before parsing.
                perspectiveData = new String(zipEntry.getBytes());
            }
        } catch (Exception e) {
            Logger.error(e);
        }

        ProjectFile projectFile = new ProjectFile();
        ProjectReader projectReader = projectFile.parse(new ByteArrayInputStream(perspectiveData.getBytes()));

        File perspectiveDir = UserDataLocation.getDirectory();
        if (projectReader != null) {
            DataNode projectSettings = projectReader.getRootNode();
            perspectiveLis.setCurrentPerspectiveId(projectSettings
                    .getAttribute("CurrentPerspectiveID"));

            perspectiveLis.setChanged(false);

            int childrenCount = projectSettings.countChildren("content");

            // The folder is created only after the settings parse, so files are extracted into an
            // existing directory; mkdirs also creates missing parent directories. Until this has
            // run, the write methods can fail to open their files.
            File perspectiveRootDir = new File(perspectiveDir, PERSPECTIVE_DATA_DIR);
            if (!perspectiveRootDir.exists()) {
                perspectiveRootDir.mkdirs();
            }

            for (int i = 0; i < childrenCount; i++) {
                DataNode node = projectSettings
                        .getChild("content", i);
                LayoutPerspective perspective = new LayoutPerspective();
                perspective.setId(node.getAttribute("ID"));
                perspective.setName(node
                        .getAttribute("Name"));
                perspective.setDescription(node.getAttribute("Description"));
                perspective.setShowInMenu(node
                        .getBoolean("ShowInMenu"));
                perspective
                        .setIndex(node.getInt("Index"));

                // Extraction needs the archive; each of the data, image and icon entries is looked
                // up under the folder prefix and written only if present, while HTML and secondary
                // data files are not extracted.
                if (archive != null) {

                    DataArchiveEntry zipEntry = archive
                            .getEntry(PERSPECTIVE_DATA_DIR
                                    + perspective.getDataFileName());
                    if (zipEntry != null) {
                        // Overwrites any copy already on disk with the archive's bytes on every
                        // load.
                        writeFile(zipEntry.getBytes(), new File(perspectiveDir,
                                PERSPECTIVE_DATA_DIR
                                        + perspective.getDataFileName()));
                    }
                    zipEntry = archive
                            .getEntry(PERSPECTIVE_DATA_DIR
                                    + perspective.getImageFileName());
                    if (zipEntry != null) {
                        writeFile(zipEntry.getBytes(), new File(perspectiveDir,
                                PERSPECTIVE_DATA_DIR
                                        + perspective.getImageFileName()));
                    }
                    zipEntry = archive
                            .getEntry(PERSPECTIVE_DATA_DIR
                                    + perspective.getIconFileName());
                    if (zipEntry != null) {
                        writeFile(zipEntry.getBytes(), new File(perspectiveDir,
                                PERSPECTIVE_DATA_DIR
                                        + perspective.getIconFileName()));
                    }

                }
                // Files are copied before this check, so they are refreshed even for a perspective
                // already in the list; a perspective is added only when contains reports it
                // absent, so whether a second load duplicates entries depends on how the list
                // compares them.
                if (!perspectiveLis.contains(perspective)) {
                    perspectiveLis.add(perspective);
                }
            }
        }

    }

    /**
     * Writes the data to the given file.
     */
    private void writeFile(byte[] data, File to) {

        // Failures are logged and swallowed so one bad entry does not stop loadPerspectives from
        // handling the rest.
        try {
            FileOutputStream out = new FileOutputStream(to);
            out.write(data);
            out.close();
        } catch (Exception ioe) {
            Logger.error(ioe);
        }

    }

}
