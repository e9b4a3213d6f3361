package app.model;

/**
 * A resource file holding text (documentation, notes, content) of an element.
 */
public abstract class PhysicalTextFile extends ResourceFile {

	protected PhysicalTextFile(ProjectArchive2 archive, String name) {
		super(archive, name);
	}
}
