/*
 * Contract for reading one value from an android.util.JsonReader.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonReaderParser {

    Object readJson(JsonReader reader) throws IOException;
}
