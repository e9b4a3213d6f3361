/*
 * Adapts an OwnedItem to the TextProperties interface and passes most getters and setters straight
 * to the item. The description setter and the keyword getter go through TextUtils instead, keyed
 * by "content", the item's key and the language of the project repository of the diagram, which is
 * why the diagram is kept.
 */
package app.model;

public class ContentWrapper implements TextProperties
{
    private OwnedItem element;
    private DiagramElement4 context;

    public ContentWrapper(OwnedItem contentElement, DiagramElement4 diag)
    {
        element = contentElement;
        context = diag;
    }

    public OwnedItem getElement()
    {
        return element;
    }

    public void setCaption(String caption)
    {
        element.setCaption(caption);
    }

    public String getLabel()
    {
        return element.getLabel();
    }

    public void setLabel(String label)
    {
        element.setLabel(label);
    }

    public String getTooltip()
    {
        return element.getTooltip();
    }

    public void setTooltip(String toolTip)
    {
        element.setTooltip(toolTip);
    }

    public String getAlias()
    {
        return element.getAlias();
    }

    public void setAlias(String alias)
    {
        element.setAlias(alias);
    }

    public String getDescription()
    {
        return element.getDescription();
    }

    public void setDescription(String description)
    {
        // Stores the text for the project language under the content id
        OwnedItem iterElem = element;
        // The item's own description is left unchanged; getKeyword reads the stored text back
        // using the same language, category and key.
        TextUtils.storeText(description,
                            context.getProject().getRepository().getLanguage(),
                            "content", iterElem.getKey());
    }

    public String getKeyword()
    {
        // Looks up the text for the project language, falling back to the description
        OwnedItem iterElem = element;
        return TextUtils.joinTexts(true,
                                   context.getProject().getRepository().getLanguage(),
                                   "content", iterElem.getKey(),
                                   iterElem.getDescription());
    }

    /**
     * Returns the item's key, the same key used to store and look up the texts.
     */
    public String getSummary()
    {
        return element.getKey();
    }

    /**
     * Two wrappers are equal when their items are equal; any other object falls back to
     * Object.equals, which compares identity.
     */
    @Override
    public boolean equals(Object oth)
    {
        if (oth instanceof ContentWrapper)
            return element.equals(((ContentWrapper)oth).element);
        return super.equals(oth);
    }
}
