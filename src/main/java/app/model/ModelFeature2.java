/*
 * Extends the presentation property interface by adding one string key constant.
 */
package app.model;

public interface ModelFeature2
extends ElementPresentationProperties
{
    public static final String typeKey = "0SwBhv";
}
