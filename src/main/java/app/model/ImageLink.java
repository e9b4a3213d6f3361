/*
 * Presentation properties for an image element whose picture can come from a path, an embedded
 * path or an Image object, with mode, scaling and alignment settings; the string constants name
 * these properties.
 */
package app.model;

import java.awt.Image;

public interface ImageLink extends ElementPresentationProperties {

    /**
     * Both flag pairs use the values 0 and 1, so a stored int does not show which pair it came
     * from.
     */
    int FLAG_ZERO_A = 0;
    int FLAG_ONE_A = 1;
    int FLAG_ZERO_B = 0;
    int FLAG_ONE_B = 1;
    String ENCODED_KEY_1 = "0SlIm";
    String ENCODED_KEY_2 = "2SlLkFl";
    String ENCODED_KEY_3 = "1EpIm";
    String ENCODED_KEY_4 = "3EpLkFl";
    String SCALING = "scaling";
    String LINKED_FILE_PATH = "linkedFilePath";
    String ENCODED_KEY_5 = "2SlIm4Cr";
    String ENCODED_KEY_6 = "4AqImFmCb";
    String IMAGE_PATH = "imagePath";
    String EMBEDDED_PATH = "embeddedPath";
    String MODE = "mode";

    void setImagePath(String path);

    String getImagePath();

    void setEmbeddedPath(String path);

    String getEmbeddedPath();

    void setMode(int mode);

    int getMode();

    void setScaling(int i);

    int getScaling();

    public void setAlignment(String alignment);

    public String getAlignment();

    public void setImage(Image value);

    public Image getImage();
    
}
