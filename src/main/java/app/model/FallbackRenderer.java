/*
 * Declares a renderer that adds nothing to what RendererBase provides.
 */
package app.model;

public class FallbackRenderer extends RendererBase {

 }
