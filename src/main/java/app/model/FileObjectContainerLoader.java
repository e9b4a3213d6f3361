package app.model;

/**
 * Reads the FileObjectContainer of a file of version 20051230 or older like any element: its
 * "fileObjects" are the file objects (read as Reference elements) that FilesPropertyResolver
 * hands to the element whose "files" property names the container.
 */
public class FileObjectContainerLoader extends ModelLoader2 {
}
