/*
 * Lays out a caption and an optional image inside a PDF box and builds an annotation from it.
 * render picks a layout mode, falling back when there is no text, no image or no room, then
 * computes the text origin, font size and image rectangle. It draws the scaled, aligned and
 * clipped image, then the clipped text. toDrawable calls render, so cachedImage is current before
 * it is attached as the annotation icon. Inherited fields carry the caption text
 * (pmLastModifiedKey), fixed font size (pmDisciplineKey, 0 for automatic), border width
 * (documentationPlain) and text color (pmIterationKey).
 */
package app.model;

import java.io.IOException;

public class TextImageBox extends TextBoxBase
{
	/**
	 * Only one of <code>fill</code> or <code>fillImage</code> may be assigned. Priority is given to <code>fill</code>.
	 */
	private int layout = LAYOUT_CENTER;
	/**
	 * setFill clears fillImage and setFillImage clears fill, so the last one set wins.
	 */
	private PdfImage fill;
	private PdfForm fillImage;
	/**
	 * One of the SCALE constants; out-of-range values fall back to SCALE_FIT.
	 */
	private int scaleMode = SCALE_FIT;
	private boolean keepAspect = true;
	/**
	 * Fractions from 0 to 1 that place the image in the spare space: 0 puts it at the bottom or
	 * left edge, 1 at the top or right.
	 */
	private float verticalAlign = 0.5f;
	private float horizontalAlign = 0.5f;
	/**
	 * When true, the image rectangle has no inset from the box; the value is also passed to
	 * setIconFit.
	 */
	private boolean fitText;
	/**
	 * Rebuilt by each render call from fill or fillImage, and left null for an icon.
	 */
	private PdfForm cachedImage; // during render
	/**
	 * Drawn only when neither fill nor fillImage is set.
	 */
	private PdfObjectReference icon;
	
	/**
	 * The range from LAYOUT_CENTER to LAYOUT_IMAGE_ONLY is checked by setLayout, and toDrawable
	 * passes layout minus 1.
	 */
	public static final int LAYOUT_CENTER = 1;
	public static final int LAYOUT_TOP = 2;
	public static final int LAYOUT_BOTTOM = 3;
	public static final int LAYOUT_LEFT = 4;
	public static final int LAYOUT_RIGHT = 5;
	public static final int LAYOUT_TEXT_ONLY = 6;
	public static final int LAYOUT_IMAGE_ONLY = 7;
	
	public static final int SCALE_FIT = 1;
	public static final int SCALE_ACTUAL = 2;
	public static final int SCALE_SHRINK = 3;
	public static final int SCALE_GROW = 4;

	public TextImageBox(DocumentContext aDocument, PdfRect aBounds, String aText)
	{
		super(aDocument, aBounds, aText);
	}
	
	public int getLayout()
	{
		return layout;
	}
	
	public void setLayout(int newLayout)
	{
		// Unlike setScaleMode, a bad layout throws instead of falling back.
		if(newLayout < LAYOUT_CENTER || newLayout > LAYOUT_IMAGE_ONLY)
			throw new IllegalArgumentException("Layout out of bounds.");
		layout = newLayout;
	}
	
	public PdfImage getFill()
	{
		return fill;
	}
	
	public void setFill(PdfImage newFill)
	{
		fill = newFill;
		fillImage = null;
	}
	
	public PdfForm getFillImage()
	{
		return fillImage;
	}
	
	public void setFillImage(PdfForm newFillImage)
	{
		fillImage = newFillImage;
		fill = null;
	}
	
	public int getScaleMode()
	{
		return scaleMode;
	}
	
	public void setScaleMode(int newScaleMode)
	{
		// Example: 9 or 0 both become SCALE_FIT.
		if(newScaleMode < SCALE_FIT || newScaleMode > SCALE_GROW)
			newScaleMode = SCALE_FIT;
		scaleMode = newScaleMode;
	}
	
	public boolean isKeepAspect()
	{
		return keepAspect;
	}
	
	public void setKeepAspect(boolean newKeepAspect)
	{
		keepAspect = newKeepAspect;
	}
	
	public float getVerticalAlign()
	{
		return verticalAlign;
	}
	
	public void setVerticalAlign(float newVerticalAlign)
	{
		// Example: 1.5 becomes 1 and -0.2 becomes 0.
		if(newVerticalAlign < 0)
			newVerticalAlign = 0;
		else if(newVerticalAlign > 1)
			newVerticalAlign = 1;
		verticalAlign = newVerticalAlign;
	}
	
	public float getHorizontalAlign()
	{
		return horizontalAlign;
	}
	
	public void setHorizontalAlign(float newHorizontalAlign)
	{
		if(newHorizontalAlign < 0)
			newHorizontalAlign = 0;
		else if(newHorizontalAlign > 1)
			newHorizontalAlign = 1;
		horizontalAlign = newHorizontalAlign;
	}
	
	/**
	 * Returns the fixed font size if one is set, else the largest size that fits the text
	 * on one line within the given width and height. Returned value is at least 4.
	 */
	private float computeFontSize(float maxWidth, float maxHeight)
		throws IOException, DocumentException
	{
		PdfFont metrics = getFont();
		// A non-zero fixed size is returned unchanged and is not held to the minimum. Otherwise
		// the width limit is maxWidth over the text's width at size 1 (94 over 4.7 gives 20),
		// capped by a height limit built from the font metric, and raised to 4 if smaller. Text of
		// zero width starts from 12.
		float fontSize = pmDisciplineKey;
		if(fontSize == 0)
		{
			// base size on heuristic calculation
			float unitWidth = metrics.getStringWidth(pmLastModifiedKey, 1);
			if(unitWidth == 0)
			{
				fontSize = 12;
			}
			else
			{
				fontSize = maxWidth / unitWidth;
			}
			float maxHeightLimit = maxHeight / (1 - metrics.getFontMetric(3, 1));
			fontSize = Math.min(fontSize, maxHeightLimit);
			if(fontSize < 4)
				fontSize = 4;
		}
		return fontSize;
	}
	
	public AppearanceStream render()
		throws IOException, DocumentException
	{
		AppearanceStream package_ = newAppearance();
		PdfRect paintBounds = new PdfRect(package_.getBBox());
		
		// Empty text returns the blank appearance when the layout is centered or there is nothing
		// to draw as an image.
		if((pmLastModifiedKey == null || pmLastModifiedKey.length() == 0) &&
			(layout == LAYOUT_CENTER || fill == null && fillImage == null && icon == null)
		   )
		{
			return package_;
		}
		// A top layout without an image would draw nothing, since it never places text.
		if(layout == LAYOUT_TOP && fill == null && fillImage == null && icon == null)
		{
			// nothing to show
			return package_;
		}

		PdfFont metrics = getFont();

		// border styles 2 and 3 take twice the border width
		boolean drawText = pmDifficultyKey == 2 ||
			pmDifficultyKey == 3;
		float borderWidth2 = 2 * documentationPlain; // border width * 2
		float textFrameArea = paintBounds.getHeight() - borderWidth2;
		// bwLow is never below bwHigh, so gap ends up as bwHigh. A border width of 1 with style 2
		// gives a gap of 2; a width of 0.5 with style 0 gives 0.5.
		float bwLow = Math.max(drawText? 2 * documentationPlain: documentationPlain, 1.0f);
		float bwHigh = drawText? 2 * documentationPlain: documentationPlain;
		float gap = Math.min(bwHigh, bwLow);

		cachedImage = null;
		float startX = Float.NaN;
		float startY = 0;
		float fontSize = pmDisciplineKey;
		// Example: box width 100 and gap 2 give 100 - 4 - 2 = 94.
		float textAreaWidth = paintBounds.getWidth() - 2 * gap - 2;
		float textAreaHeight = paintBounds.getHeight() - 2 * gap;
		PdfRect imageRect = null;
		// Example: gap 2 without fitText insets the image by 3 on each side.
		float imageGap = fitText? 0: gap + 1;
		int mode = layout;
		// Without any image source every layout is treated as centered text.
		if(fill == null && fillImage == null && icon == null) // no image to show
		{
			mode = LAYOUT_CENTER;
		}
		
		// A continue reruns the switch with a fallback mode, and the break after the switch ends
		// the loop. LAYOUT_TOP and LAYOUT_CENTER always break, so the loop ends.
		while(true)
		{
			switch(mode)
			{
				// Centered text is placed only when there is text and room for it. Falling
				// through, LAYOUT_IMAGE_ONLY also gets a full-box image rectangle, while
				// LAYOUT_CENTER gets none.
				case LAYOUT_CENTER:
				case LAYOUT_IMAGE_ONLY:
					if(pmLastModifiedKey != null && pmLastModifiedKey.length() > 0 &&
						textAreaWidth > 0 && textAreaHeight > 0
					  )
					{
						fontSize = computeFontSize(textAreaWidth, textAreaHeight);
						startX = (paintBounds.getWidth() - metrics.getStringWidth(pmLastModifiedKey, fontSize)) / 2;
						startY = (paintBounds.getHeight() - metrics.getFontMetric(1, fontSize)) / 2;
					}
					// fall thru...
				case LAYOUT_TOP:
					if(mode == LAYOUT_IMAGE_ONLY || mode == LAYOUT_TOP)
					{
						imageRect = new PdfRect(
							paintBounds.getLeft() + imageGap, paintBounds.getBottom() + imageGap,
							paintBounds.getRight() - imageGap,
							paintBounds.getTop() - imageGap
						  );
					}
					break;
				// Text sits at the bottom and the image fills the space above it. The font is
				// limited to 35% of the height minus gap: height 100 and gap 2 give 33. With no
				// text or no room, the mode falls back to LAYOUT_TOP, which shows only the image.
				case LAYOUT_BOTTOM:
					if(pmLastModifiedKey == null || pmLastModifiedKey.length() == 0 ||
						textAreaWidth <= 0 || textAreaHeight <= 0
					  )
					{
						mode = LAYOUT_TOP;
						continue;
					}
					float availArea = .35f * paintBounds.getHeight() - gap;
					if(availArea > 0)
					{
						fontSize = computeFontSize(textAreaWidth, availArea);
					}
					else
					{
						fontSize = 4;
					}
					startX = (paintBounds.getWidth() - metrics.getStringWidth(pmLastModifiedKey, fontSize)) / 2;
					startY = gap - metrics.getFontMetric(3, fontSize);
					imageRect = new PdfRect(
						paintBounds.getLeft() + imageGap, startY + fontSize,
						paintBounds.getRight() - imageGap,
						paintBounds.getTop() - imageGap
					  );
					break;
				// Text is placed near the top, at least gap above the bottom, and the image fills
				// the space below it.
				case LAYOUT_LEFT:
					if(pmLastModifiedKey == null || pmLastModifiedKey.length() == 0 ||
						textAreaWidth <= 0 || textAreaHeight <= 0
					  )
					{
						mode = LAYOUT_TOP;
						continue;
					}
					availArea = .35f * paintBounds.getHeight() - gap;
					if(availArea > 0)
					{
						fontSize = computeFontSize(textAreaWidth, availArea);
					}
					else
					{
						fontSize = 4;
					}
					startX = (paintBounds.getWidth() - metrics.getStringWidth(pmLastModifiedKey, fontSize)) / 2;
					startY = paintBounds.getHeight() - gap - fontSize;
					if(startY < gap)
						startY = gap;
					imageRect = new PdfRect(
						paintBounds.getLeft() + imageGap, paintBounds.getBottom() + imageGap,
						paintBounds.getRight() - imageGap,
						startY + metrics.getFontMetric(3, fontSize)
					  );
					break;
				// The font is limited to 35% of the width. Text is right-aligned and the image
				// ends 1 unit left of it.
				case LAYOUT_RIGHT:
					if(pmLastModifiedKey == null || pmLastModifiedKey.length() == 0 ||
						textAreaWidth <= 0 || textAreaHeight <= 0
					  )
					{
						mode = LAYOUT_TOP;
						continue;
					}
					availArea = .35f * paintBounds.getWidth() - gap;
					if(availArea > 0)
					{
						fontSize = computeFontSize(textAreaWidth, availArea);
					}
					else
					{
						fontSize = 4;
					}
					// Too-wide text is retried centered, with the font size reset to the fixed
					// value before recomputing.
					if(metrics.getStringWidth(pmLastModifiedKey, fontSize) >= textAreaWidth)
					{
						// doesn't fit - draw at center
						mode = LAYOUT_CENTER;
						fontSize = pmDisciplineKey;
						continue;
					}
					startX = paintBounds.getWidth() - metrics.getStringWidth(pmLastModifiedKey, fontSize) - gap - 1;
					startY = (paintBounds.getHeight() - metrics.getFontMetric(1, fontSize)) / 2;
					imageRect = new PdfRect(
						paintBounds.getLeft() + imageGap, paintBounds.getBottom() + imageGap, startX - 1,
						paintBounds.getTop() - imageGap
					  );
					break;
				// Text starts at the left edge, and the image begins where the text ends.
				case LAYOUT_TEXT_ONLY:
					if(pmLastModifiedKey == null || pmLastModifiedKey.length() == 0 ||
						textAreaWidth <= 0 || textAreaHeight <= 0
					  )
					{
						mode = LAYOUT_TOP;
						continue;
					}
					availArea = .35f * paintBounds.getWidth() - gap;
					if(availArea > 0)
					{
						fontSize = computeFontSize(textAreaWidth, availArea);
					}
					else
					{
						fontSize = 4;
					}
					float textWidth = metrics.getStringWidth(pmLastModifiedKey, fontSize);
					if(textWidth >= textAreaWidth)
					{
						// doesn't fit - draw at center
						mode = LAYOUT_CENTER;
						fontSize = pmDisciplineKey;
						continue;
					}
					startX = gap + 1;
					startY = (paintBounds.getHeight() - metrics.getFontMetric(1, fontSize)) / 2;
					imageRect = new PdfRect(
						startX + metrics.getStringWidth(pmLastModifiedKey, fontSize),
						paintBounds.getBottom() + imageGap,
						paintBounds.getRight() - imageGap,
						paintBounds.getTop() - imageGap
					  );
					break;
			}
			break;
		}

		// safety net: edge cases may result in text or image positioned out of the box
		if(startY < paintBounds.getBottom() + gap)
			startY = paintBounds.getBottom() + gap;
		if(imageRect != null && (imageRect.getWidth() <= 0 || imageRect.getHeight() <= 0))
			imageRect = null;
		
		PdfArray iconBBox = null;
		boolean imageDraw = false;
		float imageWidth = 0, imageHeight = 0; 
		if(imageRect != null)
		{
			// Image sources are tried in the order fill, fillImage, icon. The first two are
			// wrapped in a form registered as an XObject resource of the document.
			if(fill != null)
			{
				cachedImage = new PdfForm(pmCreateDateTimeKey);
				cachedImage.setBBox(new PdfRect(fill));
				pmCreateDateTimeKey.addResource(cachedImage, PdfNames.XOBJECT);
				cachedImage.addImage(fill, fill.getWidth(), 0, 0, fill.getHeight(), 0, 0);
				imageWidth = cachedImage.getBBox().getWidth();
				imageHeight = cachedImage.getBBox().getHeight();
				imageDraw = true;
			}
			else if(fillImage != null)
			{
				cachedImage = new PdfForm(pmCreateDateTimeKey);
				cachedImage.setBBox(new PdfRect(fillImage.getFormWidth(), fillImage.getFormHeight()));
				pmCreateDateTimeKey.addResource(cachedImage, PdfNames.XOBJECT);
				cachedImage.addFormAt(fillImage, fillImage.getBBox().getLeft(), fillImage.getBBox().getBottom());
				imageWidth = cachedImage.getBBox().getWidth();
				imageHeight = cachedImage.getBBox().getHeight();
				imageDraw = true;
			}
			else if(icon != null)
			{
				// If the reference does not resolve, imageDraw stays false and no image is drawn.
				CosDictionary model = (CosDictionary)PageGeometry.resolve(icon);
				if(model != null)
				{
					PdfRect iconRect = PageGeometry.toRect(
						model.getArray(PdfNames.BBOX)); 
					iconBBox = model.getArray(PdfNames.MATRIX);
					imageWidth = iconRect.getWidth();
					imageHeight = iconRect.getHeight();
					imageDraw = true;
				}
			}
		}
		if(imageDraw)
		{
			float fwidth = imageRect.getWidth();
			float fheight = imageRect.getHeight();
			// Example: a 100x50 rectangle and a 200x200 image give fx 0.5 and fy 0.25. With
			// keepAspect, fit and shrink use 0.25 for both, grow uses 1 and actual uses 1. Without
			// keepAspect, fit keeps 0.5 and 0.25 and stretches the image.
			float fx = fwidth / imageWidth;
			float fy = fheight / imageHeight;
			
			if(keepAspect)
			{
				switch(scaleMode)
				{
					case SCALE_ACTUAL:
						fx = fy = 1;
						break;
					case SCALE_SHRINK:
						fx = Math.min(fx, fy);
						fy = fx = Math.min(fx, 1);
						break;
					case SCALE_GROW:
						fx = Math.min(fx, fy);
						fy = fx = Math.max(fx, 1);
						break;
					default:
						fx = fy = Math.min(fx, fy);
				}
			}
			else
			{
				switch(scaleMode)
				{
					case SCALE_ACTUAL:
						fx = fy = 1;
						break;
					case SCALE_SHRINK:
						fx = Math.min(fx, 1);
						fy = Math.min(fy, 1);
						break;
					case SCALE_GROW:
						fx = Math.max(fx, 1);
						fy = Math.max(fy, 1);
						break;
				}
			}
			
			float imageLeft = imageRect.getLeft();
			float imageBottom = imageRect.getBottom();
			
			// Example: a width of 100 with the image scaled to 50 leaves 50 spare; horizontalAlign
			// 0.5 shifts the image right by 25.
			imageLeft += (fwidth - imageWidth * fx) * horizontalAlign;
			imageBottom += (fheight - imageHeight * fy) * verticalAlign;

			// The clip cuts off any part of an image scaled past its rectangle, as actual size or
			// grow can produce.
			package_.saveState();
			package_.rectangle(
				imageRect.getLeft(), imageRect.getBottom(), imageRect.getWidth(), imageRect.getHeight());
			package_.clip();
			package_.newPath();

			if(cachedImage != null)
			{
				package_.addForm(cachedImage, fx, 0, 0, fy, imageLeft, imageBottom);
			}
			else
			{
				// offset the icon by the translation part of its matrix
				float iconX = 0;
				float iconY = 0;
				if(iconBBox != null && iconBBox.size() == 6)
				{
					PdfNumber x = iconBBox.getNumber(4);
					if(x != null)
						iconX = x.floatValue();
					
					PdfNumber y = iconBBox.getNumber(5);
					if(y != null)
						iconY = y.floatValue();
				}
				
				package_.addObject(icon,
					PdfNames.XOBJECT, fx, 0, 0, fy,
					imageLeft - iconX * fx,
					imageBottom - iconY * fy
				  );
			}
			
			package_.restoreState();
		}
		
		// startX stays NaN when no layout placed text, as in LAYOUT_TOP, so the text block is
		// skipped.
		if(!Float.isNaN(startX))
		{
			package_.saveState();
			package_.rectangle(
				gap, gap, paintBounds.getWidth() - 2 * gap,
				paintBounds.getHeight() - 2 * gap
			  );
			package_.clip();
			package_.newPath();
			if(pmIterationKey == null)
			{
				package_.setDefaultFillColor();
			}
			else
			{
				package_.setFillColor(pmIterationKey);
			}
	
			package_.beginText();
			package_.setFont(metrics, fontSize);
			package_.moveText(startX, startY);
			package_.showText(pmLastModifiedKey);
			package_.endText();
			package_.restoreState();
		}
		
		return package_;
	}
	
	public GroupAnnotation toDrawable()
		throws IOException, DocumentException
	{
		// Builds the annotation from the inherited properties. Action options are added for bits 1
		// and 2 of ormQualifiersType, but only when an action link is set.
		GroupAnnotation annot = GroupAnnotation.create(pmCreateDateTimeKey);
		annot.put(pmStatusListener, AnnotationItem.DEFAULT);
		if(ormQualifiersLink != null)
		{
			annot.setAction(ormQualifiersLink);
			if((ormQualifiersType & 1) != 0)
			{
				annot.addActionOption(1);
			}
			if((ormQualifiersType & 2) != 0)
			{
				annot.addActionOption(2);
			}
		}
		if(pmLastModifiedKey != null)
			annot.setCaption(pmLastModifiedKey);
		if(pmDifficulty != 0)
			annot.setRotation(pmDifficulty);
		annot.setBorderStyle(new BorderStyle(
			documentationPlain, pmDifficultyKey,
			new DashPattern(3f)
		  ));

		// Calling render here also refreshes cachedImage, which is read further down.
		AppearanceStream group = render();
		annot.setAppearance(
			AnnotationItem.APPEARANCE, group);
		// a copy of the appearance carries font and color as the default appearance
		group = group.copy();	
		group.setFont(getFont(), pmDisciplineKey);
		if(pmIterationKey == null)
		{
			group.setGrayFill(0f);
		}
		else
		{
			group.setFillColor(pmIterationKey);
		}

		annot.setDefaultAppearance((ContentStream)group);
		if(pmPriorityKey != null)
			annot.setBorderColor(pmPriorityKey);
		if(pmVersionKey != null)
			annot.setBackgroundColor(pmVersionKey);
		
		// The ormQualifiers value picks the flags: 1 sets 6, 3 sets 36, 2 sets none and any other
		// value sets 4.
		switch(ormQualifiers)
		{
			case 1:
				annot.setFlags(6);
				break;
			case 2:
				break;
			case 3:
				annot.setFlags(36);
				break;
			default:
				annot.setFlags(4);
		}
		if(cachedImage != null)
			annot.setIcon(cachedImage);
		// Layout constants start at 1, so LAYOUT_CENTER is passed as 0.
		annot.setTextPosition(layout - 1);
		// Scale modes map to names: fit to A, shrink to B, grow to S, actual to N.
		PdfNames scaleCondition = PdfNames.A;
		if(scaleMode == SCALE_SHRINK)
			scaleCondition = PdfNames.B;
		else if(scaleMode == SCALE_GROW)
			scaleCondition = PdfNames.S;
		else if(scaleMode == SCALE_ACTUAL)
			scaleCondition = PdfNames.N;
		annot.setIconFit(
			scaleCondition,
			keepAspect? PdfNames.P: PdfNames.A,
			horizontalAlign, verticalAlign, fitText
		  );
		return annot;
	}

	/**
	 * @return the fitText
	 */
	public boolean isFitText()
	{
		return fitText;
	}

	/**
	 * @param aFitText the fitText to set
	 */
	public void setFitText(boolean aFitText)
	{
		fitText = aFitText;
	}

	/**
	 * @return the icon
	 */
	public PdfObjectReference getIcon()
	{
		return icon;
	}

	/**
	 * @param aIcon the new icon
	 */
	public void setIcon(PdfObjectReference aIcon)
	{
		icon = aIcon;
	}
}
