/*
 * Reformats a project XML file by reading it into a ProjectFile and writing it back out, either
 * over the same file or to a second one.
 */
package app.model;

import java.io.File;

/**
 * DomFormatter
 */
public class DomFormatter {

    /**
     * formatFile
     *
     * @param file
     *            File
     */
    public static void formatFile(File file) {
        formatFileTo(file, file);
    }

    /**
     * formatFileTo
     *
     * @param file
     *            File
     * @param outputFile
     *            File
     */
    public static void formatFileTo(File file, File outputFile) {
        ProjectFile xmlReader = new ProjectFile();
        xmlReader.read(file);
        xmlReader.write(outputFile, true);
    }

    /**
     * main
     *
     * @param args
     *            String[]
     */
    public static void main(String[] args) {
        // One argument rewrites the file in place, two write to the second path, and any other
        // count, including none, only prints usage.
        switch (args.length) {
        case 1:
            formatFile(new File(args[0]));
            break;
        case 2:
            formatFileTo(new File(args[0]), new File(args[1]));
            break;
        default:
            System.out
                .println("Usage: xmlmodifier.DomFormatter <XML file> [output XML file]");
            break;
        }
    }
}
