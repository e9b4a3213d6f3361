/*
 * Runnable that loads one image through the container and keeps it; getImage returns null until
 * run has completed.
 */
package app.model;

import java.awt.Image;

class ImageLoadTask2 implements Runnable
{
	final DiagramContainer loader;
	private final ImageSource resource;
	private Image image;

    public ImageLoadTask2(DiagramContainer loader, ImageSource resource)
    {
    	this.loader = loader;
        this.resource = resource;
    }

    public void run()
    {
        image = loader.loadImage(resource);
    }

    public Image getImage()
    {
        return image;
    }

}
