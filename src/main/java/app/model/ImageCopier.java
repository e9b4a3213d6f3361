package app.model;

/**
 * Merger of image shapes: also the image's display mode, scaling and the paths it is read from.
 */
public class ImageCopier extends DiagramCopier {

	@Override
	public void copyFrom(DiagramElement2 target, DiagramElement2 source, SyncContext context, ProjectMerger merger) {
		super.copyFrom(target, source, context, merger);
		ImageElement targetImage = (ImageElement) target;
		ImageElement sourceImage = (ImageElement) source;
		targetImage.setMode(sourceImage.getMode());
		targetImage.setScaling(sourceImage.getScaling());
		targetImage.setImagePath(sourceImage.getImagePath());
		targetImage.setEmbeddedPath(sourceImage.getEmbeddedPath());
	}
}
