/*
 * Contract for converting one object into another through map.
 */
package app.mapper;

public interface Mapper {
    Object map(Object obj);
}
