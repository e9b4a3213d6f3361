/*
 * Exposes an ImageElement's image settings: the path, embedded path, mode, scaling, alignment and
 * the Image itself. Each setter calls checkEditable before changing the node, and each getter
 * reads the node directly.
 */
package app.model;

import java.awt.Image;

public class NodeElement2 extends ElementBase implements ImageLink {

    public NodeElement2(DiagramElement2 node) {
        // The base class receives the same node; the cast copy kept here lets the members call
        // ImageElement methods, and the cast fails for any other DiagramElement2.
        super(node);
        this.node = (ImageElement)node;
    }

    @Override
    public DiagramElement2 getElement() {
        return node;
    }

    public void setImagePath(String path) {
        checkEditable();
        node.setImagePath(path);
    }

    public String getImagePath() {
        return node.getImagePath();
    }

    public void setEmbeddedPath(String path) {
        checkEditable();
        node.setEmbeddedPath(path);
    }

    public String getEmbeddedPath() {
        return node.getEmbeddedPath();
    }

    public void setMode(int mode) {
        checkEditable();
        node.setMode(mode);
    }

    public int getMode() {
        return node.getMode();
    }

    /**
     * The int goes through unchanged as the node's scaling value, and the same holds for the
     * alignment string below.
     */
    public void setScaling(int aspectRatioMode) {
        checkEditable();
        node.setScaling(aspectRatioMode);
    }

    public int getScaling() {
        return node.getScaling();
    }

    public void setAlignment(String layoutStyle) {
        checkEditable();
        node.setAlignment(layoutStyle);
    }

    public String getAlignment() {
        return node.getAlignment();
    }

    public void setImage(Image image) {
        checkEditable();
        node.setImage(image);
    }

    public Image getImage() {
        return node.getImage();
    }

    protected final ImageElement node;
}
