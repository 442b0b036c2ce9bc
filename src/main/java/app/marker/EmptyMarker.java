/*
 * A final implementation of Marker that declares no fields or methods of its own.
 */
package app.marker;

public final class EmptyMarker implements Marker {}
