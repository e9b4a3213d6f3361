package app.model;

/**
 * A view that lists files for the user to pick from.
 */
interface FileBrowser {
}
