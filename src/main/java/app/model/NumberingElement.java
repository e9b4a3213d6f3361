/*
 * Declares a container of numbering items, each kind managed through its own family of list
 * methods. For bullets, headings, captions, tables, images, links, footnotes, attachments and
 * annotations, each family has add, remove, lookup by index, removal by index, whole-array setter,
 * count, iterator, array view, a default item and lookup by name. Decorations use the same family
 * without the array setter, default item or name lookup. A summary string and a locked flag
 * complete the interface. Bounds checks and duplicate handling are left to implementations.
 */
package app.model;

import java.util.Iterator;

public interface NumberingElement extends ModelObject
{

	// Key
	String NUMBERING_TEXT_VALUE_KEY = "numberingTextValue";

	// Key
	String NUMBERING_RESTART_KEY = "numberingRestart";

	// Key
	String NUMBERING_INT_VALUES_KEY = "numberingIntValues";

	/**
	 * The bullet family sets the pattern that each item kind below repeats, differing only in
	 * element type.
	 */
	void addBullet(Bullet bullet);

	void removeBullet(Bullet bullet);

	Bullet getBullet(int index);

	void removeBulletAt(int index);

	void setBullets(Bullet[] bullets);

	int countBullets();

	Iterator iterateBullets();

	Bullet[] getBullets();

	/**
	 * getDefaultBullet takes no argument and findBulletByName is keyed by a String name; neither
	 * works by index.
	 */
	Bullet getDefaultBullet();

	Bullet findBulletByName(String name);

	void addHeading(Heading heading);

	void removeHeading(Heading heading);

	Heading getHeading(int index);

	void removeHeadingAt(int index);

	void setHeadings(Heading[] headings);

	int countHeadings();

	Iterator iterateHeadings();

	Heading[] getHeadings();

	Heading getDefaultHeading();

	Heading findHeadingByName(String name);

	/**
	 * Captions are typed as ModelCollections rather than a caption-specific type.
	 */
	void addCaption(ModelCollections caption);

	void removeCaption(ModelCollections caption);

	ModelCollections getCaption(int index);

	void removeCaptionAt(int index);

	void setCaptions(ModelCollections[] captions);

	int countCaptions();

	Iterator iterateCaptions();

	ModelCollections[] getCaptions();

	ModelCollections getDefaultCaption();

	ModelCollections findCaptionByName(String name);

	void addTable(Table2 table);

	void removeTable(Table2 table);

	Table2 getTable(int index);

	void removeTableAt(int index);

	void setTables(Table2[] tables);

	int countTables();

	Iterator iterateTables();

	Table2[] getTables();

	Table2 getDefaultTable();

	Table2 findTableByName(String name);

	void addImage(Image2 image);

	void removeImage(Image2 image);

	Image2 getImage(int index);

	void removeImageAt(int index);

	void setImages(Image2[] images);

	int countImages();

	Iterator iterateImages();

	Image2[] getImages();

	Image2 getDefaultImage();

	Image2 findImageByName(String name);

	void addLink(Link3 link);

	void removeLink(Link3 link);

	Link3 getLink(int index);

	void removeLinkAt(int index);

	void setLinks(Link3[] links);

	int countLinks();

	Iterator iterateLinks();

	Link3[] getLinks();

	Link3 getDefaultLink();

	Link3 findLinkByName(String name);

	void addFootnote(Footnote footnote);

	void removeFootnote(Footnote footnote);

	Footnote getFootnote(int index);

	void removeFootnoteAt(int index);

	void setFootnotes(Footnote[] footnotes);

	int countFootnotes();

	Iterator iterateFootnotes();

	Footnote[] getFootnotes();

	Footnote getDefaultFootnote();

	Footnote findFootnoteByName(String name);

	void addAttachment(Attachment attachment);

	void removeAttachment(Attachment attachment);

	Attachment getAttachment(int index);

	void removeAttachmentAt(int index);

	void setAttachments(Attachment[] attachments);

	int countAttachments();

	Iterator iterateAttachments();

	Attachment[] getAttachments();

	Attachment getDefaultAttachment();

	Attachment findAttachmentByName(String name);

	void addAnnotation(Annotation annotation);

	void removeAnnotation(Annotation annotation);

	Annotation getAnnotation(int index);

	void removeAnnotationAt(int index);

	void setAnnotations(Annotation[] annotations);

	int countAnnotations();

	Iterator iterateAnnotations();

	Annotation[] getAnnotations();

	Annotation getDefaultAnnotation();

	Annotation findAnnotationByName(String name);

	/**
	 * Summary and locked are single values, not lists, so they have plain setters and getters.
	 */
	void setSummary(String summary);

	String getSummary();

	void setLocked(boolean locked);

	boolean isLocked();

	/**
	 * Decorations lack the array setter, default item and name lookup that every other list family
	 * here declares.
	 */
	void addDecoration(Decoration decoration);

	void removeDecoration(Decoration decoration);

	Decoration getDecoration(int index);

	void removeDecorationAt(int index);

	int countDecorations();

	Iterator iterateDecorations();

	Decoration[] getDecorations();
}
