/*
 * Adds one presentation attribute key, AD_ATTR, to the inherited properties.
 */
package app.model;

public interface AdAttributeConstants extends ElementPresentationProperties {

  static final String AD_ATTR = "0AdAttr";
  
}
