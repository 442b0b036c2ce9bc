package app.marker;

/**
 * The type EmptyMarker implements; it declares no members.
 */
public interface Marker {}
