package app.model;

import java.util.ArrayList;

/**
 * An item of a list: its text in Helvetica, after the bullet its list gives it; the text starts at
 * the item's indentation and wraps to lines of the list's leading.
 */
public class ListItemBase {

	private final ChunkBuilder content = new ChunkBuilder(null, FontProvider.getFont("Helvetica", 12, 0));
	private ChunkBuilder bullet;
	/** Where the text starts, from the left of the list. */
	private float indentation;
	private float leading = 18;
	private float rightIndent;

	public ListItemBase(String text) {
		content.append(text);
	}

	public void setBullet(ChunkBuilder bullet) {
		this.bullet = bullet;
	}

	/**
	 * Sets where the text starts, from the left of the list, and the height of its lines.
	 */
	public void setSpacing(float indentation, float leading) {
		this.indentation = indentation;
		this.leading = leading;
	}

	public void setRightIndent(float indent) {
		rightIndent = indent;
	}

	/**
	 * Paints the item below top in a list at x, width wide whose bullets take symbolIndent before
	 * the text, and gives the height its lines end at.
	 */
	float paint(FigureElement element, DocumentContext document, float x, float top, float width, float symbolIndent) {
		ArrayList<String> lines = new ArrayList<String>();
		float room = width - indentation - rightIndent;
		String line = "";
		for (String word : content.getText().split(" ")) {
			String longer = line.length() == 0 ? word : line + " " + word;
			if (line.length() > 0 && content.getWidth(longer, document) > room) {
				lines.add(line);
				line = word;
			}
			else {
				line = longer;
			}
		}
		lines.add(line);
		float baseline = top - content.getFont().getSize2D();
		if (bullet != null) {
			bullet.show(element, document, bullet.getText(), x + indentation - symbolIndent, baseline);
		}
		for (String shown : lines) {
			content.show(element, document, shown, x + indentation, baseline);
			baseline -= leading;
		}
		return top - lines.size() * leading;
	}
}
