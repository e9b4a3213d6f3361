package app.model;

/**
 * Presentation property interface for an expanded flag, stored under the name expanded.
 */
public interface IExpandable extends ElementPresentationProperties
{
    public static final String CODE = "0GpBsRls";
    public static final String EXPANDED = "expanded";
    
    public void setExpanded(boolean p0);
    public boolean isExpanded();
}
