package app.model;

import java.awt.Color;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A form field: an annotation that may have kid fields (Kids/Parent); a root field is one of the
 * document's fields. A field shown on a page is its own widget, whose look (MK) and appearances
 * (AP) the setters give.
 */
public class GroupAnnotation extends AnnotationItem {

	private static final PdfNames PARENT = new PdfNames("Parent");
	private static final PdfNames FIELD_FLAGS = new PdfNames("Ff");
	private static final PdfNames LOOK = new PdfNames("MK");
	/** The field flag of a push button. */
	private static final int PUSH_BUTTON = 1 << 16;

	private GroupAnnotation parent;
	/** The kid fields; null until the first. */
	private ArrayList children;

	public GroupAnnotation(DocumentContext document) {
		super(document);
	}

	/**
	 * A push button field of the document, its own widget.
	 */
	public static GroupAnnotation create(DocumentContext document) {
		GroupAnnotation button = new GroupAnnotation(document);
		button.put(PdfNames.TYPE, new PdfNames("Annot"));
		button.put(PdfNames.KIND, new PdfNames("Widget"));
		button.put(new PdfNames("FT"), new PdfNames("Btn"));
		button.put(FIELD_FLAGS, new PdfNumber(PUSH_BUTTON));
		return button;
	}

	/**
	 * Places the widget in the rectangle, highlighted as the mode (AnnotationItem.DEFAULT…) says.
	 */
	public void put(PdfRect box, PdfNames highlight) {
		setValue(PdfNames.RECT, new RotatableBounds(box.getLeft(), box.getBottom(), box.getRight(), box.getTop()));
		put(new PdfNames("H"), highlight);
	}

	/**
	 * The action run when the button is pressed.
	 */
	public void setAction(CosDictionary action) {
		put(PdfNames.A, action);
	}

	/**
	 * Adds the field flag (1 read only, 2 required) to the flags.
	 */
	public void addActionOption(int flag) {
		PdfNumber flags = (PdfNumber) get(FIELD_FLAGS);
		put(FIELD_FLAGS, new PdfNumber((flags == null ? 0 : flags.intValue()) | flag));
	}

	public void setCaption(String caption) {
		look().put(new PdfNames("CA"), new PdfString(caption, "UnicodeBig"));
	}

	/**
	 * Turns the widget's look by the degrees (a multiple of 90).
	 */
	public void setRotation(int degrees) {
		look().put(new PdfNames("R"), new PdfNumber(degrees));
	}

	public void setBorderStyle(BorderStyle style) {
		put(new PdfNames("BS"), style);
	}

	public void setBorderColor(Color color) {
		look().put(new PdfNames("BC"), rgb(color));
	}

	public void setBackgroundColor(Color color) {
		look().put(new PdfNames("BG"), rgb(color));
	}

	/**
	 * Sets the appearance of the state (AnnotationItem.APPEARANCE for the normal one).
	 */
	public void setAppearance(PdfNames state, PdfForm appearance) {
		document.addResource(appearance, PdfNames.XOBJECT);
		CosDictionary appearances = getDictionary(new PdfNames("AP"));
		if (appearances == null) {
			appearances = new CosDictionary();
			put(new PdfNames("AP"), appearances);
		}
		appearances.put(state, appearance.getReference());
	}

	/**
	 * Takes the content of the stream (its font and colour operators) as the default appearance,
	 * and its resources as the default resources.
	 */
	public void setDefaultAppearance(ContentStream appearance) {
		FigureElement content = (FigureElement) appearance;
		put(new PdfNames("DA"), new PdfString(new String(content.getContent(), StandardCharsets.ISO_8859_1).trim().replace('\n', ' ')));
		put(new PdfNames("DR"), content.resources.toDictionary());
	}

	/**
	 * Sets the annotation flags (4 printed, 2 hidden, 32 not viewed…).
	 */
	public void setFlags(int flags) {
		put(new PdfNames("F"), new PdfNumber(flags));
	}

	/**
	 * The icon the button shows.
	 */
	public void setIcon(PdfForm icon) {
		document.addResource(icon, PdfNames.XOBJECT);
		look().put(new PdfNames("I"), icon.getReference());
	}

	/**
	 * Where the caption goes against the icon: 0 caption only, 1 icon only, 2 below, 3 above,
	 * 4 right, 5 left, 6 over the icon.
	 */
	public void setTextPosition(int position) {
		look().put(new PdfNames("TP"), new PdfNumber(position));
	}

	/**
	 * How the icon is fitted: when it is scaled (A always, B bigger, S smaller, N never), how
	 * (P proportionally, A anamorphically), where the space left goes (fractions) and whether
	 * it fits the widget's full bounds, border ignored.
	 */
	public void setIconFit(PdfNames scaleWhen, PdfNames scaleHow, float horizontal, float vertical, boolean fullBounds) {
		CosDictionary fit = new CosDictionary();
		fit.put(new PdfNames("SW"), scaleWhen);
		fit.put(PdfNames.S, scaleHow);
		PdfArray space = new PdfArray();
		space.add(new PdfNumber(horizontal));
		space.add(new PdfNumber(vertical));
		fit.put(PdfNames.A, space);
		fit.put(new PdfNames("FB"), new PdfBoolean(fullBounds));
		look().put(new PdfNames("IF"), fit);
	}

	/**
	 * The appearance characteristics (MK) of the widget.
	 */
	private CosDictionary look() {
		CosDictionary look = getDictionary(LOOK);
		if (look == null) {
			look = new CosDictionary();
			put(LOOK, look);
		}
		return look;
	}

	private static PdfArray rgb(Color color) {
		PdfArray components = new PdfArray();
		components.add(new PdfNumber(color.getRed() / 255f));
		components.add(new PdfNumber(color.getGreen() / 255f));
		components.add(new PdfNumber(color.getBlue() / 255f));
		return components;
	}

	public boolean isGroup() {
		return true;
	}

	public GroupAnnotation getParent() {
		return parent;
	}

	public ArrayList getChildren() {
		return children;
	}

	/**
	 * Makes the field a kid of this one.
	 */
	public void addKid(GroupAnnotation kid) {
		if (children == null) {
			children = new ArrayList();
			put(PdfNames.KIDS, new PdfArray());
		}
		children.add(kid);
		((PdfArray) get(PdfNames.KIDS)).add(kid.getReference());
		kid.parent = this;
		kid.put(PARENT, getReference());
	}
}
