/*
 * Declares how resources are opened by id, listed and released.
 */
package app.model;

import java.io.InputStream;

public interface ResourceProvider {

    InputStream openResource(String pResourceId);

    String[] listResources();

    void release();
}
